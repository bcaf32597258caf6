/*
 * The AI chat screen, opened from the main screen's chat button, the menu's chat row, the
 * biometrics screen and health pushes (through MainActivity, which hands on the push's extras).
 * On open it asks the backend for the chat key (idme/createCredentials?type=KEY), stores it under
 * GPT_KEY_TOKEN where ChatBotAPIClient reads it, and opens a chat session. Each message the user
 * types or picks from the suggestions goes into the list (messageType 1), into the session, and
 * to the bot, whose reply replaces the loader row (3) as a reply row (2). A health push's prompt
 * shows as a row with three buttons (4). Links in replies and the prompt's buttons open the
 * frequency or program in MainActivity (extras isChatBot, lastId / frequencyValue).
 */
package com.telvitia.ui.aiChatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.databinding.ActivityAichatBotBinding
import com.telvitia.domain.repository.GPT_KEY_TOKEN
import com.telvitia.domain.repository.PREFERENCE_NAME
import com.telvitia.ui.aiChatbot.network.ChatBotAPIClient
import com.telvitia.ui.aiChatbot.network.ChatBotAdapter
import com.telvitia.ui.aiChatbot.network.ChatBotCallback
import com.telvitia.ui.aiChatbot.network.ChatBotRequest
import com.telvitia.ui.aiChatbot.network.ChatMessageRequest
import com.telvitia.ui.aiChatbot.network.MessageList
import com.telvitia.ui.aiChatbot.network.Prompt
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class AIChatBotActivity : AppCompatActivity(), ChatBotCallback, SuggestedAdapter.SuggestedCallback {

    companion object {
        /** The chat bot whose sessions this screen opens (the `{uuid}` of session/create). */
        const val CHATBOT_UUID = "5d0b7e3c9a1f4e6b8c2d4f6a8b0c1e3d"

        /** The prompt's intent for a message the user typed or picked. */
        const val INTENT_MESSAGE = 0
    }

    lateinit var binding: ActivityAichatBotBinding
    private val aiChatBotViewModel: AiChatBotViewModel by viewModel()
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()

    /** The conversation; ChatBotAdapter reads it by position, so every change is notified. */
    private val messageList = ArrayList<MessageList>()
    private lateinit var chatBotAdapter: ChatBotAdapter

    /** The session the messages are kept in; null until session/create has answered. */
    private var sessionUuid: String? = null

    private val suggestions = arrayListOf("I can't sleep", "I feel stressed", "I need more energy", "Help me focus")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAichatBotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        chatBotAdapter = ChatBotAdapter(messageList, this)
        binding.rvMessageList.adapter = chatBotAdapter
        binding.rvSuggested.adapter = SuggestedAdapter(this, suggestions, this)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener { sendMessage(binding.etMessage.text.toString()) }

        showNotificationPrompt()
        observers()
        binding.loader.visibility = View.VISIBLE
        leaderboardViewModel.chatbotToken()
    }

    private fun observers() {
        leaderboardViewModel.resultChatBotTokenResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                        .putString(GPT_KEY_TOKEN, it.data?.gpt_key).apply()
                    // The chat client reads the key when it is built, so it is built again now.
                    aiChatBotViewModel.repository.api = ChatBotAPIClient().getApi(this)
                    aiChatBotViewModel.sessionUUIDResponse(CHATBOT_UUID)
                }

                Status.ERROR -> showError(it.message)
                Status.LOADING -> {}
            }
        }

        aiChatBotViewModel.sessionResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    sessionUuid = it.data?.uuid
                    binding.loader.visibility = View.GONE
                }

                Status.ERROR -> showError(it.message)
                Status.LOADING -> {}
            }
        }

        aiChatBotViewModel.response.observe(this) {
            when (it.status) {
                Status.LOADING -> addMessage(MessageList("", messageType = 3))
                Status.SUCCESS -> {
                    removeLoaderRows()
                    addMessage(MessageList(it.data!!.response, messageType = 2))
                }

                Status.ERROR -> {
                    removeLoaderRows()
                    showError(it.message)
                }
            }
        }
    }

    /** A health push's prompt (extras notificationMessage and FrequencyData) as a row with its buttons. */
    private fun showNotificationPrompt() {
        val message = intent.getStringExtra("notificationMessage") ?: return
        @Suppress("DEPRECATION")
        val buttons = (intent.extras?.get("FrequencyData") as? List<*>)?.filterIsInstance<NotificationModel>()
        addMessage(MessageList(message, messageType = 4, buttonList = ArrayList(buttons.orEmpty())))
    }

    private fun sendMessage(text: String) {
        val message = text.trim()
        if (message.isEmpty()) return
        addMessage(MessageList(message, messageType = 1))
        binding.etMessage.setText("")
        sessionUuid?.let { aiChatBotViewModel.sessionUUIDMessage(it, ChatMessageRequest(message)) }
        aiChatBotViewModel.chatBotApi(ChatBotRequest(Prompt(INTENT_MESSAGE, message)))
    }

    private fun addMessage(message: MessageList) {
        messageList.add(message)
        chatBotAdapter.notifyItemInserted(messageList.size - 1)
        binding.rvMessageList.scrollToPosition(messageList.size - 1)
    }

    private fun removeLoaderRows() {
        if (messageList.removeAll { it.messageType == 3 }) chatBotAdapter.notifyDataSetChanged()
    }

    private fun showError(message: String?) {
        binding.loader.visibility = View.GONE
        Toast.makeText(this, message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    /** A link in a reply: the frequency (isFrequency) or 21-day program [lastId] opens in MainActivity. */
    override fun onClickLink(isFrequency: Boolean, lastId: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("isTour", false)
        intent.putExtra("isChatBot", if (isFrequency) "frequency" else "dayProgram")
        intent.putExtra("lastId", lastId)
        startActivity(intent)
    }

    /** A prompt button: the Frequencies tab plays the frequency named [frequencyValue]. */
    override fun onClickNotificationButtons(frequencyValue: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("isTour", false)
        intent.putExtra("isChatBot", "frequency")
        intent.putExtra("frequencyValue", frequencyValue)
        intent.putExtra("isFromNotification", true)
        startActivity(intent)
    }

    /** A suggestion chip sends its text as the user's message. */
    override fun onClick(deviceAddress: String) = sendMessage(deviceAddress)
}
