/*
 * Hands back the same fragment on every call, so it serves as the owner of the view model store.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment

/**
 * 自定义的ViewModelOwnerProvider4类，用于指定ViewModel的存储所有者
 */
class ViewModelOwnerProvider4(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
