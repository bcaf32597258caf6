/*
 * Builds a FrequenciesViewModel through Koin whenever it is invoked, which lets it serve as the
 * factory for a lazy delegate. The owner producer decides which ViewModelStore holds the instance,
 * so repeated calls for the same owner get the stored ViewModel.
 */
package com.telvitia.ui.frequencies

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class FrequenciesViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FrequenciesViewModel {

    override fun invoke(): FrequenciesViewModel {
        val store = ownerProducer().viewModelStore
        // Extras from the caller take priority; otherwise the fragment's defaults are used, and
        // those carry its arguments.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // A null key leaves Koin to derive the store key from the class.
        return resolveViewModel(
            FrequenciesViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
