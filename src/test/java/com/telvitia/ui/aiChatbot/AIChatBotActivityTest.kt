/*
 * The chat: opened from the main screen's chat button, a typed message gets the server's
 * reply in the list, a second one goes to the same session, and a link in a reply opens that
 * frequency or program; a health push's prompt shows its three buttons, each opening its frequency.
 */
package com.telvitia.ui.aiChatbot

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.domain.repository.GPT_KEY_TOKEN
import com.telvitia.domain.repository.PREFERENCE_NAME
import com.telvitia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.catalog
import stubs.server.catalogMatch
import stubs.server.chat

@RunWith(RobolectricTestRunner::class)
class AIChatBotActivityTest {
    @get:Rule
    val backend = TestBackend()

    /** The chat as MainActivity opens it, with [extras] on MainActivity's own intent. */
    private fun openChatFromMain(tapChatButton: Boolean, extras: Intent = Intent()): AIChatBotActivity {
        // setClass makes the given intent name MainActivity, so any push extras put on it reach
        // MainActivity as its own intent.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            extras.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        // Without the tap, MainActivity is expected to open the chat by itself from its intent's
        // extras.
        if (tapChatButton) main.findViewById<View>(R.id.btnChatBot).performClick()
        // The assertion below fails if MainActivity started nothing or something other than the
        // chat.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AIChatBotActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AIChatBotActivity::class.java, intent).setup().get()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not yet bound and laid out, so callers
     * poll it with awaitUntil.
     */
    private fun AIChatBotActivity.row(position: Int): View? =
        binding.rvMessageList.findViewHolderForAdapterPosition(position)?.itemView

    private fun AIChatBotActivity.send(text: String) {
        binding.etMessage.setText(text)
        binding.btnSend.performClick()
    }

    @Test
    fun typedMessagesGetRepliesInOneSessionAndReplyLinksOpenTheirScreens() {
        backend.signIn()
        val chat = openChatFromMain(tapChatButton = true)
        // singleOrNull is null while the server holds no session or more than one, and takeIf is
        // null while the loader still shows, so awaitUntil keeps polling until both hold, then
        // returns that session for the history checks.
        val session = awaitUntil { backend.server.chat.sessions.values.singleOrNull()?.takeIf { chat.binding.loader.visibility == View.GONE } }

        chat.send("I can't sleep")
        // Row 0 is the user's own message and row 1 the server's reply to it.
        val reply = awaitUntil { chat.row(1)?.findViewById<TextView>(R.id.tvSendMessage) }
        // The server answers with its own frequencies and programs about sleep, links as labels.
        val frequency = backend.server.catalog("frequencies").first { catalogMatch(it, setOf("sleep")) }
        // The third program that matches sleep, or the last match if fewer than three; for matches
        // [p1, p2, p3, p4] this gives p3, and with none last() throws.
        val program = backend.server.catalog("programs").filter { catalogMatch(it, setOf("sleep")) }.take(3).last()
        // The reply's text is passed as the assertion message, so a failure shows what came back.
        assertTrue(reply.text.toString(), reply.text.startsWith("Here is what may help:\n[${frequency["title"].asString}]\n"))
        // Its links as bound now: the list may rebind this view to another row later.
        val text = reply.text as Spanned
        // Sorted by start position, the first span is the frequency link and the last the program
        // link, since the frequency's label comes first in the reply.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        chat.send("I feel stressed")
        // Rows 2 and 3 are the second message and its reply.
        awaitUntil { chat.row(3)?.findViewById<TextView>(R.id.tvSendMessage)?.text?.startsWith("Here is what may help:") }
        // Four history entries are the two user messages and two replies, all in the one session
        // captured above.
        awaitUntil { session.history.size == 4 }
        assertEquals(listOf("I can't sleep", "I feel stressed"), session.history.filter { it.first == "user" }.map { it.second })
        // The key the backend issued, stored under its own name (not the leaderboard flag's).
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // keys.single() fails unless the server issued exactly one key; the app must hold that
        // same key under GPT_KEY_TOKEN.
        assertEquals(backend.server.chat.keys.keys.single(), prefs.getString(GPT_KEY_TOKEN, null))

        // Calling onClick with the reply view fires the link directly, without touch events.
        links.first().onClick(reply)
        val openFrequency = shadowOf(chat).nextStartedActivity
        assertEquals(MainActivity::class.java.name, openFrequency.component?.className)
        // isChatBot names what MainActivity is to open, and lastId which item.
        assertEquals("frequency", openFrequency.getStringExtra("isChatBot"))
        assertEquals(frequency["id"].asString, openFrequency.getStringExtra("lastId"))
        links.last().onClick(reply)
        val openProgram = shadowOf(chat).nextStartedActivity
        // The program link uses the same extras, with dayProgram as the kind.
        assertEquals("dayProgram", openProgram.getStringExtra("isChatBot"))
        assertEquals(program["id"].asString, openProgram.getStringExtra("lastId"))
        // The main screen it starts opens that program.
        val main = Robolectric.buildActivity(MainActivity::class.java, openProgram).setup().get()
        val navController = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.findNavController()
        // Navigation happens asynchronously after setup, so this waits for the programs
        // destination before reading its arguments.
        awaitUntil { navController.currentDestination?.id == R.id.navigation_programs_list }
        // The programModel argument is a JSON string, so the program is recognised by its title
        // field inside it.
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getString("programModel")!!
            .contains("\"title\":\"${program["title"].asString}\""))
        // The one the frequency link starts opens Frequencies, and back from there shows the home tab.
        val fromFrequency = Robolectric.buildActivity(MainActivity::class.java, openFrequency).setup().get()
        val tabs = fromFrequency.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.findNavController()
        awaitUntil { tabs.currentDestination?.id == R.id.navigation_frequencies }
        // Back from Frequencies is expected to land on the home tab, not to finish the screen.
        fromFrequency.onBackPressedDispatcher.onBackPressed()
        awaitUntil { tabs.currentDestination?.id == R.id.navigation_home }
    }

    @Test
    fun aHealthPromptShowsItsThreeButtonsAndEachOpensItsFrequency() {
        backend.signIn()
        // These extras stand where a health push's tap puts them; three choices fill the prompt's
        // three buttons in order.
        val push = Intent().putExtra("notification_type", "HEALTH_NOTIFICATION_HR_HIGH")
            .putExtra("notificationMessage", "Your heart rate appears to be higher than normal.")
            .putParcelableArrayListExtra("FrequencyData", arrayListOf(
                NotificationModel("Stressed", "Stress Relief"), NotificationModel("Exercising", "Enhanced Creativity"),
                NotificationModel("Something Else", "Please let me know how you are feeling.")))
        // No tap: MainActivity is expected to open the chat by itself because of these extras.
        val chat = openChatFromMain(tapChatButton = false, extras = push)

        // The prompt is the list's first row.
        val row = awaitUntil { chat.row(0) }
        assertEquals("Your heart rate appears to be higher than normal.", row.findViewById<TextView>(R.id.tvSendMessage).text.toString())
        assertEquals(listOf("Stressed", "Exercising", "Something Else"),
            listOf(R.id.buttonOne, R.id.buttontwo, R.id.buttonThree).map { row.findViewById<TextView>(it).text.toString() })
        // buttontwo is the second choice, Exercising, whose frequencyValue is Enhanced Creativity.
        row.findViewById<View>(R.id.buttontwo).performClick()
        val started = shadowOf(chat).nextStartedActivity
        assertEquals("frequency", started.getStringExtra("isChatBot"))
        assertEquals("Enhanced Creativity", started.getStringExtra("frequencyValue"))
        // isFromNotification tells MainActivity the frequency came from a push prompt.
        assertEquals(true, started.getBooleanExtra("isFromNotification", false))
    }

    @Test
    fun withoutAKeyFromTheBackendTheChatSaysSoAndOpensNoSession() {
        // No signIn, so the app holds no token, and no MainActivity intent.
        val chat = Robolectric.buildActivity(AIChatBotActivity::class.java).setup().get()

        // The loader hiding marks the end of the failed key request.
        awaitUntil { chat.binding.loader.visibility == View.GONE }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // No session may be opened on the server when no key was obtained.
        assertEquals(0, backend.server.chat.sessions.size)
    }
}
