/*
 * J17, the Programs tab of MainActivity against stubs/server: the catalogue lists the server's
 * programs once Play Billing has answered (here: unavailable, no products), and search narrows it.
 */
package com.telvitia.ui.programs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgramsFragmentTest {
    @get:Rule
    val backend = TestBackend()

    /** The row titles, each scrolled into view (the list is horizontal). */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        awaitUntil { list.findViewHolderForAdapterPosition(position) }.itemView
            .findViewById<TextView>(R.id.title).text.toString()
    }

    @Test
    fun theCatalogueListsAndSearchNarrowsIt() {
        backend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.navigation_programs).performClick()
        val list = awaitUntil { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 3 } }
        awaitUntil { activity.findViewById<View>(R.id.loading_programs).visibility == View.GONE }
        assertEquals(listOf("Deep Sleep", "Calm Focus", "Gratitude Reset"), titles(list))

        activity.findViewById<EditText>(R.id.searchView).setText("Sleep")
        // The search runs once typing has paused a second (the looper's clock) and half a second
        // has passed since the last edit (the wall clock).
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        awaitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Deep Sleep"), titles(list))
    }
}
