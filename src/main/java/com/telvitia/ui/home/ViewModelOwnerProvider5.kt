/*
 * Constant supplier of the wrapped fragment, used wherever a ViewModelStoreOwner producer is
 * required.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment

/**
 * 自定义的ViewModelOwnerProvider5类，用于指定ViewModel的存储所有者
 */
class ViewModelOwnerProvider5(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
