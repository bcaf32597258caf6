/*
 * Returns its fragment as the ViewModelStoreOwner, scoping view models resolved with it to that
 * fragment.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment

/**
 * 自定义的ViewModelOwnerProvider2类，用于指定ViewModel的存储所有者
 */
class ViewModelOwnerProvider2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
