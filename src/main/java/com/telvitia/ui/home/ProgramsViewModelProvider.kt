/*
 * Looks up ProgramsViewModel through Koin on each invoke. It stores the model in the producer's
 * owner, and identical owners and qualifiers reuse one instance.
 */
package com.telvitia.ui.home

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.ui.programs.ProgramsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * ProgramsViewModel的Koin提供者类
 */
class ProgramsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ProgramsViewModel> {
    override fun invoke(): ProgramsViewModel {
        // The store is read from a fresh producer call each time, so the owner can differ between
        // calls.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras passed in take priority; without them the fragment's default extras are used
        // regardless of which owner holds the store.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope is taken from the fragment via ComponentCallbacks, independent of the chosen
        // owner.
        val koinScope = (fragment as ComponentCallbacks).getKoinScope()
        return resolveViewModel(
            ProgramsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
