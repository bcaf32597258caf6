/*
 * Resolves SharedViewModel through Koin each time it is invoked. The model is stored in whichever
 * ViewModelStoreOwner the owner producer returns, so callers that return the same owner, such as
 * the activity, get the same instance.
 */
package com.telvitia.ui.home

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.shared.SharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * SharedViewModel的Koin提供者类
 */
class SharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<SharedViewModel> {
    override fun invoke(): SharedViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras win. Otherwise an owner that is a ComponentActivity supplies its own
        // default extras, matching the store it owns, and any other owner falls back to the
        // fragment's extras.
        val extras = extrasProducer?.invoke() ?: run {
            if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
        }
        // The Koin scope always comes from the fragment, even when the store belongs to the
        // activity.
        val koinScope = (fragment as ComponentCallbacks).getKoinScope()
        // The qualifier and parameters producer are passed through unchanged.
        return resolveViewModel(
            SharedViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
