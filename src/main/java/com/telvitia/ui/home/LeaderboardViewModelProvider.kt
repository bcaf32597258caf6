/*
 * Obtains LeaderboardViewModel through Koin per invocation. The store comes from the owner the
 * producer yields, and the scope comes from the fragment.
 */
package com.telvitia.ui.home

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * LeaderboardViewModel的Koin提供者类
 */
class LeaderboardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<LeaderboardViewModel> {
    override fun invoke(): LeaderboardViewModel {
        // The producer runs again on every invoke, so whatever owner it returns at that moment
        // decides the store.
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras are preferred. The fallback is the fragment's defaults, even when
        // the owner is the activity.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = (fragment as ComponentCallbacks).getKoinScope()
        // The qualifier and parameters producer are forwarded unchanged, with this class as the
        // requested type.
        return resolveViewModel(
            LeaderboardViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
