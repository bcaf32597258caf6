/*
 * The replacement of the servers the app's jobs call, run by the start command and by the tests:
 * the app's backend (under /api/), the chat-bot service, the ID.me stand-in and the sleep-score
 * partner API, all on one local port. This file is the frame: the HTTP server, the route table,
 * the accounts with their bearer tokens, the content data files and the placeholder media. Each
 * area adds its endpoints in its own <Area>Routes.kt, registered in start().
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

/** An error reply: [body] goes out as plain text when it is a String, else as JSON. */
class HttpError(val code: Int, val body: Any? = null) : RuntimeException(body?.toString())

/** A reply with its own status or content type; a handler's other return values go out as JSON with 200. */
class Reply(val code: Int, val body: ByteArray, val contentType: String = "application/json")

/** A user of the backend: [profile] is what `auth/me` returns, kept up to date by the routes. */
class Account(val id: Int, var password: String, val profile: JsonObject) {
    val email: String get() = profile["email"].asString
    /** Per-area state that is not part of the profile (journal entries, favourites, points…). */
    val store = mutableMapOf<String, Any>()
}

/** One request: its path parameters, query, body and the signed-in account behind its token. */
class Call(val server: Server, val exchange: HttpExchange, val params: Map<String, String>) {
    val query: Map<String, String> = parseQuery(exchange.requestURI.rawQuery)
    val text: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val header: (String) -> String? = { exchange.requestHeaders.getFirst(it) }

    fun json(): JsonObject = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject

    /** The account whose token the request carries (`Authorization: Bearer <token>`), else 401. */
    val user: Account by lazy { userOrNull ?: throw HttpError(401, "Unauthorized") }
    val userOrNull: Account? by lazy {
        header("Authorization")?.removePrefix("Bearer")?.trim()?.let { server.tokens[it] }
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val (k, v) = (part.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
}

class Server(val root: File = File("stubs/server")) {
    val gson: Gson = GsonBuilder().create()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Any?)
    private val routes = mutableListOf<Route>()
    val accounts = mutableListOf<Account>()
    val tokens = mutableMapOf<String, Account>()
    /** Every request seen, as "METHOD /path", for tests and the start command's log. */
    val log = mutableListOf<String>()

    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    /** Adds a route; [path] may hold `{name}` parts, handed to the handler in [Call.params]. */
    fun route(method: String, path: String, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), names, handler)
    }

    private val content = mutableMapOf<String, JsonElement>()

    /**
     * A content data file of stubs/server/data, with `{media}` replaced by this server's media URL.
     * It is read once: the same parsed copy is this server's content from then on (a test may change
     * it; a route that adds per-user fields must work on a `deepCopy()`).
     */
    fun data(name: String): JsonElement = content.getOrPut(name) {
        JsonParser.parseString(File(root, "data/$name").readText().replace("{media}", "${url}media/"))
    }

    fun newAccount(email: String, password: String, profile: JsonObject): Account =
        Account((accounts.maxOfOrNull { it.id } ?: 0) + 1, password, profile).also {
            it.profile.addProperty("id", it.id.toString())
            it.profile.addProperty("email", email)
            accounts += it
        }

    fun issueToken(account: Account): String = UUID.randomUUID().toString().also { tokens[it] = account }

    fun start(): Server {
        // Each area's endpoints (one line per <Area>Routes.kt):
        accountRoutes()
        startRoutes()
        sdkRoutes()
        frequencyRoutes()
        profileRoutes()
        purchaseRoutes()
        idMeRoutes()
        contentRoutes()
        homeRoutes()
        courseRoutes()
        leaderboardRoutes()
        chatRoutes()
        healthRoutes()
        route("GET", "/media/{name}") { call ->
            val file = File(root, "media/" + call.params["name"])
            if (!file.isFile) throw HttpError(404, "Not found")
            Reply(200, file.readBytes(), contentTypeOf(file.name))
        }
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stubs-server").apply { isDaemon = true } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** Points the app's endpoint settings at this server. */
    fun pointAppAt(): Server {
        System.setProperty("telvitia.api.url", "${url}api/")
        System.setProperty("telvitia.chatbot.url", "${url}chatbot/api/")
        System.setProperty("telvitia.idme.url", "${url}idme/")
        System.setProperty("telvitia.sdk.url", url)
        return this
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        synchronized(log) { log += "${exchange.requestMethod} $path" }
        val reply = try {
            val matches = routes.mapNotNull { route ->
                route.pattern.matchEntire(path)?.takeIf { route.method == exchange.requestMethod }?.let { route to it }
            }.ifEmpty { throw HttpError(404, "No route for ${exchange.requestMethod} $path") }
            // Routes of one path told apart by the query (GET idme/createCredentials) are tried in
            // order: a 404 from one hands the request on to the next.
            fun answer(index: Int): Any? {
                val (route, match) = matches[index]
                val call = Call(this, exchange, route.names.zip(match.groupValues.drop(1)).toMap())
                return try {
                    synchronized(this) { route.handler(call) }
                } catch (e: HttpError) {
                    if (e.code == 404 && index < matches.lastIndex) answer(index + 1) else throw e
                }
            }
            when (val body = answer(0)) {
                is Reply -> body
                else -> Reply(200, gson.toJson(body).toByteArray())
            }
        } catch (e: HttpError) {
            val body = e.body
            if (body is String) Reply(e.code, body.toByteArray(), "text/plain") else Reply(e.code, gson.toJson(body).toByteArray())
        } catch (e: Exception) {
            Reply(500, (e.message ?: e.toString()).toByteArray(), "text/plain")
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun contentTypeOf(name: String) = when (name.substringAfterLast('.')) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "mp3" -> "audio/mpeg"
        "wav" -> "audio/wav"
        "mp4" -> "video/mp4"
        else -> "application/octet-stream"
    }
}
