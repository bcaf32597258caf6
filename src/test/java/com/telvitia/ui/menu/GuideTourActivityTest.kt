/*
 * The guided tour: each step's button shows the next of the seventeen steps, the last one
 * ends the tour, and a step's skip ends it at once.
 */
package com.telvitia.ui.menu

import android.view.View
import com.telvitia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideTourActivityTest {
    /**
     * Reads a generated R.id field by its name through reflection, so the loop can build ids such
     * as clLayout3 and tvClick3. A name that does not exist throws and fails the test.
     */
    private fun id(name: String) = R.id::class.java.getField(name).getInt(null)

    @Test
    fun theTourStepsThroughToItsEnd() {
        val tour = Robolectric.buildActivity(GuideTourActivity::class.java).setup().get()
        // On each pass, step n's layout must be visible before its button is tapped and gone
        // after. The next pass's first check shows that the tap also opened step n+1.
        for (step in 1..16) {
            assertEquals(View.VISIBLE, tour.findViewById<View>(id("clLayout$step")).visibility)
            tour.findViewById<View>(id("tvClick$step")).performClick()
            assertEquals(View.GONE, tour.findViewById<View>(id("clLayout$step")).visibility)
        }
        assertEquals(View.VISIBLE, tour.findViewById<View>(id("clLayout17")).visibility)
        // The seventeenth step is showing and the activity is not finishing until that step's own
        // button is tapped.
        assertFalse(tour.isFinishing)
        tour.findViewById<View>(id("tvClick17")).performClick()
        assertTrue(tour.isFinishing)
    }

    @Test
    fun skipEndsTheTour() {
        val tour = Robolectric.buildActivity(GuideTourActivity::class.java).setup().get()
        // The first tap moves the tour to its second step, which holds the tvClicks2 skip control.
        tour.findViewById<View>(R.id.tvClick1).performClick()
        tour.findViewById<View>(R.id.tvClicks2).performClick()
        assertTrue(tour.isFinishing)
    }
}
