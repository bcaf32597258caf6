/*
 * Supplies the given fragment itself as the store owner, so resolved view models live in that
 * fragment's ViewModelStore.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment

/**
 * 自定义的ViewModelOwnerProvider1类，用于指定ViewModel的存储所有者
 */
class ViewModelOwnerProvider1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
