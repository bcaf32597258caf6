/*
 * Resolves HomeViewModel through Koin in the store of the owner the producer returns. It uses the
 * fragment's Koin scope and passes the caller's qualifier and parameters through unchanged.
 */
package com.telvitia.ui.home

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * HomeViewModel的Koin提供者类
 */
class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        // The owner producer is called on every invoke rather than cached.
        val viewModelStore = ownerProducer().viewModelStore
        // Unlike the shared provider, the fallback is always the fragment's default extras, even
        // when the owner is an activity.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = (fragment as ComponentCallbacks).getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
