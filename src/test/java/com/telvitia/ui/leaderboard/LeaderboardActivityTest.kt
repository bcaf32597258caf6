/*
 * The leaderboard: two users post points through the calls the jobs make (a program day, an
 * intention, frequency time), then the screen shows my totals and rank for today, ranks both users
 * by their points for the period chosen, Top or Nearby (from the sign-in locations), and Share opens
 * the chooser and adds a share point that my totals then show.
 */
package com.telvitia.ui.leaderboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.utils.Resource
import com.telvitia.utils.Status
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Account
import stubs.server.points
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.Data as FrequencyData
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.FrequencyPlayedRequest
import com.telvitia.ui.leaderboard.model.intention.Data as IntentionData
import com.telvitia.ui.leaderboard.model.intention.IntentionRequest
import com.telvitia.ui.leaderboard.model.program.Data as ProgramData
import com.telvitia.ui.leaderboard.model.program.ProgramPointRequest

@RunWith(RobolectricTestRunner::class)
class LeaderboardActivityTest {
    @get:Rule
    val backend = TestBackend()

    private val today = LocalDate.now()
    /** Another day of this year. */
    private val earlier = if (today.dayOfYear > 1) today.minusDays(1) else today.plusDays(1)

    @Test
    fun totalsRankAndTheRankingPerPeriodTopOrNearbyThenShare() {
        signedInAt("ben@example.com", "Ben", 48.85, 2.35)
        post { programPoints(ProgramPointRequest(ProgramData("1", "$today"))); resultProgramPoint }
        post { updateFrequencyTime(FrequencyPlayedRequest(FrequencyData(300, "$earlier"))); resultFrequencyPlayed }
        val ana = signedInAt("ana@example.com", "Ana", 52.52, 13.40)
        post { programPoints(ProgramPointRequest(ProgramData("1", "$today"))); resultProgramPoint }
        post { intentionPoints(IntentionRequest(IntentionData("1", "$today"))); resultIntentionPoint }
        post { updateFrequencyTime(FrequencyPlayedRequest(FrequencyData(120, "$today"))); resultFrequencyPlayed }

        val activity = Robolectric.buildActivity(LeaderboardActivity::class.java).setup().get()
        val binding = activity.binding
        awaitUntil { binding.tvRank.text == "1" }
        assertEquals("1", binding.tvCourseTime.text)
        assertEquals("1", binding.tvIntentionComplete.text)
        assertEquals("2", binding.tvMessage.text)
        assertEquals("0", binding.tvTotalShare.text)
        awaitUntil { ranking(binding.rvLeaderboard) == listOf("Ana Lee 122pts", "Ben Lee 1pts") }

        binding.btnYearly.performClick()
        awaitUntil { ranking(binding.rvLeaderboard) == listOf("Ben Lee 301pts", "Ana Lee 122pts") }
        binding.tabLayout.getTabAt(1)!!.select()
        awaitUntil { ranking(binding.rvLeaderboard) == listOf("Ana Lee 122pts") }

        binding.btnShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        awaitUntil { points(ana).any { it["type"] == "share" } }
        row(binding.rvWeek, today.dayOfWeek.value % 7).findViewById<View>(R.id.llParent).performClick()
        awaitUntil { binding.tvTotalShare.text == "1" }
    }

    /** A signed-in user whose sign-in location was [latitude], [longitude]. */
    private fun signedInAt(email: String, firstName: String, latitude: Double, longitude: Double): Account =
        backend.signIn(email = email, firstName = firstName).apply {
            profile.addProperty("latitude", latitude)
            profile.addProperty("longitude", longitude)
        }

    /** Posts points as the signed-in user through the view model the jobs use; waits for the reply. */
    private fun post(call: LeaderboardViewModel.() -> LiveData<out Resource<*>>) {
        val result = GlobalContext.get().get<LeaderboardViewModel>().call()
        assertEquals(Status.SUCCESS, awaitUntil { result.value?.status?.takeIf { it != Status.LOADING } })
    }

    /** Each shown row of the ranking as "name points". */
    private fun ranking(list: RecyclerView): List<String> {
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            val row = row(list, position)
            "${row.findViewById<TextView>(R.id.tvUsername).text} ${row.findViewById<TextView>(R.id.tvPoints).text}"
        }
    }

    /** The laid-out row [position] of [list]. */
    private fun row(list: RecyclerView, position: Int): View = awaitUntil {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
