/*
 * Resolves SleepScoreViewModel from Koin into the ViewModelStore of the producer's owner. It uses
 * the fragment's Koin scope, the caller's qualifier, and optional lazy parameters.
 */
package com.telvitia.ui.home

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.ui.healthBioMetric.SleepScoreViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * SleepScoreViewModel的Koin提供者类
 */
class SleepScoreViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<SleepScoreViewModel> {
    override fun invoke(): SleepScoreViewModel {
        // The owner is requested anew on each call instead of being captured once.
        val viewModelStore = ownerProducer().viewModelStore
        // Absent an extras producer, the fragment's default creation extras are always the
        // fallback.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The fragment is cast to ComponentCallbacks so the scope can be read from it.
        val koinScope = (fragment as ComponentCallbacks).getKoinScope()
        return resolveViewModel(
            SleepScoreViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
