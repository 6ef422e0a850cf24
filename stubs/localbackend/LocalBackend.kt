package localbackend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the app's backend REST server, which can't be had here: a small working server on
 * this machine (JDK's com.sun.net.httpserver, on 127.0.0.1 and a free port) for the endpoints the
 * intro's jobs call. `start()` sets the app's backend address setting (the system property
 * `logbook.backend.url`, see the app's BackendAddressSetting) to it; `stop()` clears it.
 *
 * It keeps accounts (e-mail, password, user record) and the tokens it issued, in memory:
 * - GET  /backend/{list}: the backend list, one backend ("local", its hosts this server's address);
 * - GET  /rest/v3/users/probe: the backend recommends itself, with the enabled features it is given;
 * - POST /rest/v3/users/emailverification: a new six-digit code for the address, "mailed" to the
 *   outbox (`mailedCode`); POST .../emailverification/token trades address and code for a
 *   registration token, 401 for a code that is not the one mailed;
 * - GET  /rest/v2/users/me/consent/missing/USE_SERVICE: the sign-up's consent, one required document;
 * - POST /rest/v3/users: opens the account of a registration token's address (403 when it exists,
 *   400 for a token not issued for the address);
 * - POST /rest/v3/users/probe: 200 when an account has the address, else 404 with the new-user answer;
 * - GET  /rest/v2/users/me/auth/tokens/new (Basic e-mail:password): a new token for the account, 401
 *   for an unknown address or a wrong password; POST (Basic x:token) renews a valid token;
 *   DELETE /rest/v2/users/me/auth/tokens ends the token;
 * - GET  /rest/v2/users/me (Basic x:token): the token's user record, 401 for an unknown token;
 * - DELETE /rest/v3/users/me (Basic x:token): deletes the token's account and ends its tokens;
 * - GET  /rest/v2/preferences, PUT /rest/v3/preferences (Basic x:token): the user's preferences
 *   (key and value; a new account's hold its e-mail address), read and written.
 * Anything else answers 404.
 */
class LocalBackend private constructor(
    /** Enabled features the probe reports (F_... names, as the app's EnabledFeature serializes them). */
    private val enabledFeatures: List<String>,
) {
    private class Account(val email: String, val password: String, val user: JsonObject) {
        /** The user's preferences by key (the app's UserPreferenceKey values); the e-mail address among them. */
        val preferences = ConcurrentHashMap<String, JsonElement>(mapOf("meldalio.user.email" to JsonPrimitive(email)))
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, Account>()
    private val verificationCodes = ConcurrentHashMap<String, String>()
    private val registrationTokens = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    /** This server's address, as the setting takes it. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The requests answered, as "METHOD path status", for the tests to read. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Opens an account; its user record holds a new user id, the country and the creation time. */
    fun addAccount(email: String, password: String, country: String = "DE"): String {
        val userId = UUID.randomUUID().toString()
        val user = buildJsonObject {
            put("userId", userId)
            put("country", country)
            put("createdAt", System.currentTimeMillis() / 1000)
            put("isPro", false)
            put("trackingToken", UUID.randomUUID().toString())
            putJsonArray("enabledFeatures") { enabledFeatures.forEach { add(it) } }
        }
        accounts[email.lowercase()] = Account(email, password, user)
        return userId
    }

    /** The code of the last verification e-mail to the address, as the user reads it in the mail. */
    fun mailedCode(email: String): String? = verificationCodes[email.lowercase()]

    fun stop() {
        if (System.getProperty(SETTING) == url) System.clearProperty(SETTING)
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val (status, body) = try {
            answer(exchange.requestMethod, path, exchange)
        } catch (e: Exception) {
            400 to error(e.message ?: e.javaClass.simpleName)
        }
        requests += "${exchange.requestMethod} $path $status"
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (status != 204) it.write(bytes) }
    }

    private fun answer(method: String, path: String, exchange: HttpExchange): Pair<Int, JsonElement> =
        when {
            method == "GET" && path.startsWith("/backend/") -> 200 to backendList()
            method == "GET" && path == "/rest/v3/users/probe" -> 200 to buildJsonObject {
                put("recommendedBackend", true)
                put("country", "DE")
                putJsonArray("enabledFeatures") { enabledFeatures.forEach { add(it) } }
                put("whiteLabelRedirectUri", "")
            }
            method == "POST" && path == "/rest/v3/users/probe" -> {
                val email = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString())
                    .jsonObject["emailAddress"]?.jsonPrimitive?.content.orEmpty()
                if (accounts.containsKey(email.lowercase())) {
                    200 to JsonObject(emptyMap())
                } else {
                    404 to buildJsonObject {
                        putJsonArray("enabledFeatures") { enabledFeatures.forEach { add(it) } }
                        put("recommendedForNewUser", true)
                    }
                }
            }
            method == "POST" && path == "/rest/v3/users/emailverification" -> {
                val email = emailVerification(exchange)["emailAddress"]!!.jsonPrimitive.content
                verificationCodes[email.lowercase()] = "%06d".format(random.nextInt(1_000_000))
                204 to JsonObject(emptyMap())
            }
            method == "POST" && path == "/rest/v3/users/emailverification/token" -> {
                val content = emailVerification(exchange)
                val email = content["emailAddress"]!!.jsonPrimitive.content.lowercase()
                val code = verificationCodes[email]
                if (code == null || code != content["code"]?.jsonPrimitive?.content) {
                    401 to error("Wrong code")
                } else {
                    verificationCodes.remove(email)
                    val token = newToken()
                    registrationTokens[token] = email
                    200 to buildJsonObject { putJsonObject("registrationToken") { put("token", token) } }
                }
            }
            method == "GET" && path == "/rest/v2/users/me/consent/missing/USE_SERVICE" -> 200 to buildJsonObject {
                putJsonObject("consentRequirements") {
                    putJsonArray("requiredDocuments") {
                        add(buildJsonObject { put("type", "USE_SERVICE"); put("version", 1); put("acceptanceStatement", "I accept the terms of use.") })
                    }
                    putJsonArray("optionalDocuments") {}
                }
            }
            method == "POST" && path == "/rest/v3/users" -> {
                val input = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["userInput"]!!.jsonObject
                val email = input["emailAddress"]!!.jsonPrimitive.content
                val password = input["password"]!!.jsonPrimitive.content
                when {
                    accounts.containsKey(email.lowercase()) -> 403 to error("User already exists")
                    input["registrationToken"]?.jsonPrimitive?.content?.let { registrationTokens[it] } != email.lowercase() -> 400 to error("Invalid registration token")
                    else -> {
                        registrationTokens.values.remove(email.lowercase())
                        addAccount(email, password)
                        201 to JsonObject(emptyMap())
                    }
                }
            }
            method == "GET" && path == "/rest/v2/users/me/auth/tokens/new" -> {
                val (email, password) = basic(exchange) ?: ("" to "")
                val account = accounts[email.lowercase()]
                if (account == null || account.password != password) 401 to error("Wrong e-mail address or password") else 200 to issue(account)
            }
            method == "POST" && path == "/rest/v2/users/me/auth/tokens/new" ->
                tokenAccount(exchange)?.let { 200 to issue(it) } ?: (401 to error("Unknown token"))
            method == "DELETE" && path == "/rest/v2/users/me/auth/tokens" -> {
                basic(exchange)?.second?.let { tokens.remove(it) }
                204 to JsonObject(emptyMap())
            }
            method == "GET" && path == "/rest/v2/preferences" ->
                tokenAccount(exchange)?.let { account ->
                    200 to buildJsonObject {
                        putJsonArray("userPreference") {
                            account.preferences.forEach { (key, value) -> add(buildJsonObject { put("key", key); put("value", value) }) }
                        }
                    }
                } ?: (401 to error("Unknown token"))
            method == "PUT" && path == "/rest/v3/preferences" ->
                tokenAccount(exchange)?.let { account ->
                    Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonArray.forEach {
                        val preference = it.jsonObject
                        account.preferences[preference["key"]!!.jsonPrimitive.content] = preference["value"] ?: JsonNull
                    }
                    204 to JsonObject(emptyMap())
                } ?: (401 to error("Unknown token"))
            method == "DELETE" && path == "/rest/v3/users/me" ->
                tokenAccount(exchange)?.let { account ->
                    accounts.remove(account.email.lowercase())
                    tokens.values.removeIf { it === account }
                    204 to JsonObject(emptyMap())
                } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v2/users/me" ->
                tokenAccount(exchange)?.let { 200 to buildJsonObject { put("user", it.user) } } ?: (401 to error("Unknown token"))
            else -> 404 to error("No endpoint $method $path")
        }

    private fun emailVerification(exchange: HttpExchange): JsonObject =
        Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["emailVerification"]!!.jsonObject

    private fun newToken(): String =
        ByteArray(24).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun issue(account: Account): JsonObject {
        val token = newToken()
        tokens[token] = account
        return buildJsonObject {
            putJsonObject("userAuthenticationToken") {
                put("token", token)
                put("userId", account.user["userId"]!!.jsonPrimitive.content)
            }
        }
    }

    /** The account of the token the request carries (Basic with the token as password). */
    private fun tokenAccount(exchange: HttpExchange): Account? = basic(exchange)?.second?.let { tokens[it] }

    private fun basic(exchange: HttpExchange): Pair<String, String>? {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return null
        if (!header.startsWith("Basic ")) return null
        val decoded = String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim()))
        val colon = decoded.indexOf(':').takeIf { it >= 0 } ?: return null
        return decoded.substring(0, colon) to decoded.substring(colon + 1)
    }

    private fun backendList(): JsonObject {
        val host = "127.0.0.1:${server.address.port}"
        return buildJsonObject {
            putJsonArray("backends") {
                add(
                    buildJsonObject {
                        put("id", "local")
                        put("localisationKey", "Local backend")
                        putJsonObject("meldaLioConfiguration") { put("host", host) }
                        putJsonObject("accuChekAccountConfiguration") {
                            put("host", host)
                            put("clientId", "local")
                            put("clientKey", "local")
                            put("apiKey", "local")
                            put("accountCenterHost", host)
                        }
                        putJsonObject("brazeConfiguration") {
                            put("host", host)
                            put("androidApiKey", "local")
                        }
                    },
                )
            }
        }
    }

    private fun error(message: String) = buildJsonObject { put("message", message) }

    companion object {
        /** The app's backend address setting (BackendAddressSetting.PROPERTY). */
        const val SETTING = "logbook.backend.url"

        /** Starts a server and points the app's requests at it. */
        @JvmStatic
        @JvmOverloads
        fun start(enabledFeatures: List<String> = emptyList()): LocalBackend =
            LocalBackend(enabledFeatures).apply {
                server.createContext("/") { handle(it) }
                server.start()
                System.setProperty(SETTING, url)
            }
    }
}
