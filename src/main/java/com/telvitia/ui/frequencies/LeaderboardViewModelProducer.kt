/*
 * Resolves a LeaderboardViewModel through Koin for a fragment, acting as the factory a lazy
 * delegate calls. Only the ViewModel class differs from the frequencies producer; the store,
 * extras and scope are chosen the same way.
 */
package com.telvitia.ui.frequencies

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class LeaderboardViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LeaderboardViewModel {
    override fun invoke(): LeaderboardViewModel {
        // Passing a parent or activity as owner shares one instance across fragments, while the
        // fragment itself scopes it to that fragment.
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Dependencies are looked up in the fragment's Koin scope.
        val scope = fragment.getKoinScope()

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
