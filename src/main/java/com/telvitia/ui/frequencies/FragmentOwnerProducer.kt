/*
 * A producer lambda that always returns the fragment it was built with.
 */
package com.telvitia.ui.frequencies

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
