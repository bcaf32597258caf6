/*
 * The chat-bot service (the telvitia.chatbot.url base, <server>/chatbot/api/) and the backend call
 * that issues its key. GET api/idme/createCredentials?type=KEY gives the signed-in user a chat key;
 * every chat call must carry it as its bearer. session/create opens a session of a chat bot;
 * message/stream keeps the user's query and the bot's answer in that session's history and sends
 * the answer back as plain text; aimessenger answers a prompt. An answer is computed from the text:
 * the frequencies and programs whose title or description share a word stem with it, one
 * `[Title](link)` line each, in the link forms the app's chat list opens.
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID
import java.util.WeakHashMap

/** A chat session of [owner] with the chat bot [chatbot]; [history] holds (role, text) in order. */
class ChatSession(val uuid: String, val chatbot: String, val owner: Account, val createdAt: String) {
    var modifiedAt: String = createdAt
    val history = mutableListOf<Pair<String, String>>()
}

/** The chat service's state: the keys handed out (key → account) and the sessions by uuid. */
class ChatState {
    val keys = mutableMapOf<String, Account>()
    val sessions = mutableMapOf<String, ChatSession>()
}

private val chatStates = WeakHashMap<Server, ChatState>()

val Server.chat: ChatState get() = synchronized(chatStates) { chatStates.getOrPut(this) { ChatState() } }

fun Server.chatRoutes() {
    // The same path without type=KEY is the ID.me credentials call: this 404 hands it on to IdMeRoutes.
    route("GET", "/api/idme/createCredentials") { call ->
        if (call.query["type"] != "KEY") throw HttpError(404, "No route for ID.me credentials")
        val account = call.user
        val key = chat.keys.entries.firstOrNull { it.value === account }?.key
            ?: UUID.randomUUID().toString().replace("-", "").also { chat.keys[it] = account }
        mapOf("gpt_key" to key)
    }

    /** The account whose chat key the request carries, else 401. */
    fun keyHolder(call: Call): Account =
        chat.keys[call.header("Authorization")?.removePrefix("Bearer")?.trim()] ?: throw HttpError(401, "Invalid key")

    route("POST", "/chatbot/api/v1/chatbot/{uuid}/session/create") { call ->
        val now = Instant.now().toString()
        val session = ChatSession(UUID.randomUUID().toString(), call.params.getValue("uuid"), keyHolder(call), now)
        chat.sessions[session.uuid] = session
        mapOf("created_at" to session.createdAt, "modified_at" to session.modifiedAt, "uuid" to session.uuid)
    }
    route("POST", "/chatbot/api/v1/session/{uuid}/message/stream") { call ->
        val owner = keyHolder(call)
        val session = chat.sessions[call.params["uuid"]]?.takeIf { it.owner === owner }
            ?: throw HttpError(404, "No such session")
        val query = call.json()["query"]?.asString ?: throw HttpError(400, "Missing query")
        val answer = chatAnswer(query)
        session.history += "user" to query
        session.history += "assistant" to answer
        session.modifiedAt = Instant.now().toString()
        Reply(200, answer.toByteArray(), "text/plain; charset=utf-8")
    }
    route("POST", "/chatbot/api/aimessenger") { call ->
        keyHolder(call)
        val text = call.json().getAsJsonObject("prompt")?.get("text")?.asString ?: throw HttpError(400, "Missing prompt")
        mapOf("Response" to chatAnswer(text))
    }
}

/** The catalog items of [kind]: data/frequencies.json (an array) or data/programs.json (under "programs"). */
fun Server.catalog(kind: String): List<JsonObject> =
    data("$kind.json").let { if (it.isJsonArray) it else it.asJsonObject[kind] }.asJsonArray.map { it.asJsonObject }

/** Whether [item]'s title or description holds one of [stems]. */
fun catalogMatch(item: JsonObject, stems: Collection<String>): Boolean {
    val text = "${item["title"]?.asString} ${item["description"]?.asString}".lowercase()
    return stems.any { it in text }
}

/** The bot's answer to [text]: links to up to three frequencies and three programs that match its words. */
fun Server.chatAnswer(text: String): String {
    // Words of five letters or more, cut to five: "stressed" finds "Stress Relief".
    val stems = Regex("[a-z]{5,}").findAll(text.lowercase()).map { it.value.take(5) }.toSet()
    val frequencies = catalog("frequencies").filter { catalogMatch(it, stems) }.take(3)
    val programs = catalog("programs").filter { catalogMatch(it, stems) }.take(3)
    if (frequencies.isEmpty() && programs.isEmpty()) {
        return "I found no frequency or program for that. Tell me more: is it about sleep, stress, energy or focus?"
    }
    return buildString {
        append("Here is what may help:")
        for (it in frequencies) append("\n[${it["title"].asString}](https://app.telvitia.com/frequencies?current=${it["id"].asString})")
        for (it in programs) append("\n[${it["title"].asString}](https://app.telvitia.com/21-day-focus/${it["id"].asString})")
    }
}
