/*
 * Fetches FrequenciesViewModel from Koin into the producer's ViewModelStore whenever it is
 * invoked. It uses the fragment's scope, with the given qualifier and parameters.
 */
package com.telvitia.ui.home

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.ui.frequencies.FrequenciesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * FrequenciesViewModel的Koin提供者类
 */
class FrequenciesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<FrequenciesViewModel> {
    override fun invoke(): FrequenciesViewModel {
        // The owner comes from the producer at call time; only its store is kept for the lookup.
        val viewModelStore = ownerProducer().viewModelStore
        // A null extras producer means the fragment's default creation extras are used, never an
        // activity's.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = (fragment as ComponentCallbacks).getKoinScope()
        // The qualifier and the lazy parameters producer reach Koin as given.
        return resolveViewModel(
            FrequenciesViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
