/*
 * A lambda object that hands back its captured fragment on every call.
 */
package com.telvitia.ui.frequencies

import androidx.fragment.app.Fragment

class FragmentScopeProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
