/*
 * Yields the wrapped fragment unchanged, making that fragment the ViewModelStore in which models
 * are kept.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment

/**
 * 自定义的ViewModelOwnerProvider3类，用于指定ViewModel的存储所有者
 */
class ViewModelOwnerProvider3(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
