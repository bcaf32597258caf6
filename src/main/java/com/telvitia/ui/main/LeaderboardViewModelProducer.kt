/*
 * Lazily obtains a LeaderboardViewModel for an activity by asking Koin to build or reuse it inside
 * the activity's ViewModelStore, so the model lives as long as that store rather than a single
 * call.
 */
package com.telvitia.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class LeaderboardViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store: ViewModelStore = activity.viewModelStore
        // Explicit extras from extrasProducer take precedence over the activity defaults.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The Koin scope tied to the activity is the one searched for the definition.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            LeaderboardViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
