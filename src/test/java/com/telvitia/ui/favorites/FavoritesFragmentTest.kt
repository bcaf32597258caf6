/*
 * The Favorites screen (Home's favourites card) against stubs/server: its two tabs list the
 * user's favourite frequencies and intentions; a favourite frequency plays in the main player, and
 * unfavouring an item removes it on the server.
 */
package com.telvitia.ui.favorites

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.paid
import com.telvitia.utils.getSubscriptionPurchased
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.affirmationFavorites
import stubs.server.frequencies
import stubs.server.soundFavorites

/**
 * Runs under Robolectric, so MainActivity, its navigation and its fragments inflate on the JVM.
 * The TestBackend rule provides the in-process server and the signed-in account.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {
    @get:Rule
    val backend = TestBackend()

    @Test
    fun bothTabsListTheFavouritesThatPlayAndGo() {
        // The account is marked paid before the activity is built, so the app reads the plan when
        // it starts.
        val account = backend.signIn().also { paid(it) }
        // The first frequency in the server's catalog is the favourite. Its id seeds the sound
        // favourites, and its title is what the only row must show.
        val frequency = backend.server.frequencies()[0]
        soundFavorites(account) += frequency["id"].asString
        // The entry keyed 5, given a timestamp value, is the favourite intention. Its text is
        // asserted on the second tab.
        affirmationFavorites(account)[5] = "2024-05-02T10:00:00.000Z"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The card is tapped only once the app holds the purchased flag.
        awaitUntil { ApplicationProvider.getApplicationContext<Application>().getSubscriptionPurchased() }

        // Home's favourites card (the fourth).
        val cards = activity.findViewById<RecyclerView>(R.id.list)
        // awaitUntil repeats its block until the block gives a value, then returns it. Here it
        // waits for adapter position 3 to have a bound view holder.
        awaitUntil { cards.findViewHolderForAdapterPosition(3) }.itemView.findViewById<View>(R.id.customImage).performClick()
        // The cast with as? gives null while another destination is primary. The wait therefore
        // lasts until the Favorites fragment is shown and has a view.
        val favorites = awaitUntil {
            ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? FavoritesFragment)?.view
        }

        // Frequencies: the favourite plays, then unfavoured it leaves the server's favourites.
        val row = awaitUntil {
            // Requiring exactly one item makes sure the seeded favourite has loaded before its row
            // is read.
            favorites.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)
        }.itemView
        assertEquals(frequency["title"].asString, row.findViewById<TextView>(R.id.title).text.toString())
        // The original variant's button plays through the activity's shared mediaPlayer, which the
        // next line waits on.
        row.findViewById<View>(R.id.button_original).performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        row.findViewById<View>(R.id.favorite).performClick()
        // Tapping the heart again unfavours the item, and the test waits for the server's set to
        // empty.
        awaitUntil { soundFavorites(account).isEmpty() }

        // Mindful intentions: the favourite is listed, and unfavoured it goes.
        favorites.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val intention = awaitUntil {
            // Intentions use a separate list, which again must hold only the one seeded favourite.
            favorites.findViewById<RecyclerView>(R.id.intentions_list)?.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)
        }.itemView
        assertEquals("I treat myself with kindness.", intention.findViewById<TextView>(R.id.title).text.toString())
        intention.findViewById<View>(R.id.favorite).performClick()
        // Unfavouring the intention empties the server's affirmation favourites.
        awaitUntil { affirmationFavorites(account).isEmpty() }
    }
}
