/*
 * Lazy supplier of the fragment's host activity; requireActivity throws when the fragment is not
 * attached.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 提供Fragment所在的Activity（通过requireActivity()）
 */
class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
