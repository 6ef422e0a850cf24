package localbackend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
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
 * - GET  /companion_android{,_alpha,_dev}.json: the version host's current version (`appVersion`: version and whether
 *   it is mandatory), 404 while it holds none; the app's version requests come here by the same setting;
 * - POST /rest/v3/users/me/export (Basic x:token): the user's data export, a job whose file is the CSV of all the user's
 *   log entries (as the report's); GET .../export/{id}/status answers FINISHED; GET .../export/{id} answers 302 with
 *   the file's link (Location: /downloads/{secret}, fetched without a token, as a download manager does);
 * - PUT  /v3/applicationuse, GET /v3/installations/usage-mode, POST /v3/installations/{id}/deactivate (Basic x:token):
 *   the app installations using the account and its usage mode (MULTI_DEVICE while more than one is active);
 *   `useOnAnotherPhone` records another phone's installation;
 * - PUT  /rest/v3/users/me/functionalities/bolus-calculator (Basic x:token, {activated}): the user's bolus calculator
 *   activation; while activated, the user record's enabledFeatures hold `BOLUS_CALCULATOR_ACTIVATED`;
 * - POST /rest/v2/devicetokens (Basic x:token): registers the app's push device token for the user (`deviceTokens`),
 *   DELETE /rest/v2/devicetokens/{token} removes it (404 for one not registered);
 * - GET  /rest/v3/users/probe: the backend recommends itself, with the enabled features it is given;
 * - POST /rest/v3/users/emailverification: a new six-digit code for the address, "mailed" to the
 *   outbox (`mailedCode`); POST .../emailverification/token trades address and code for a
 *   registration token, 401 for a code that is not the one mailed;
 * - GET  /rest/v2/users/me/consent/missing/USE_SERVICE: the sign-up's consent, one required document;
 * - POST /rest/v3/users: opens the account of a registration token's address (403 when it exists,
 *   400 for a token not issued for the address);
 * - POST /rest/v3/users/probe: 200 when an account has the address, else 404 with the new-user answer;
 * - GET  /rest/v3/users/me/pro-sources (Basic x:token): the account's Pro subscriptions (none for a new
 *   account, a basic user; `addProSource` gives one, and while one runs the user record's isPro is true);
 *   GET /rest/v2/products (Basic x:token): the Pro subscriptions on sale, a
 *   monthly and a yearly one (their ids in the store, `MONTHLY_PRODUCT` and `YEARLY_PRODUCT`);
 * - GET  /rest/v3/users/me/consents (Basic x:token): the consent documents (`CONSENT_DOCUMENTS`, each at version 1
 *   until `publishConsentVersion` gives a new one, which the users' consents to an older one no longer cover: the
 *   required terms of use, given at sign-up, and the optional service improvement) with when the user
 *   gave each; POST / DELETE /rest/v3/users/me/consents/{type}/{version} gives / revokes one (204; 404
 *   for a document or version it does not hold);
 * - GET  /rest/v2/users/me/auth/tokens/new (Basic e-mail:password): a new token for the account, 401
 *   for an unknown address or a wrong password; POST (Basic x:token) renews a valid token;
 *   DELETE /rest/v2/users/me/auth/tokens ends the token;
 * - POST /rest/v3/rochediabetes/token: a vendor-account (OIDC) sign-in's code (`signInCode`) or refresh token traded
 *   for Bearer access tokens; that session's requests, under /meldalio-be/api, answer as those under /rest;
 * - GET  /rest/v2/users/me (Basic x:token): the token's user record (its `coveredPurposes`: the consent types
 *   the account gave), 401 for an unknown token;
 * - DELETE /rest/v3/users/me (Basic x:token): deletes the token's account and ends its tokens;
 * - GET  /rest/v2/preferences, PUT /rest/v3/preferences (Basic x:token): the user's preferences
 *   (key and value; a new account's hold its e-mail address), read and written.
 * - PUT /rest/v2/logentries/{id}, DELETE /rest/v2/logentries/{id}: the user's log entries, kept as sent,
 *   stamped with the server's modification time (epoch seconds); GET /rest/v3/logentries/stats (counts
 *   changed since If-Modified-Since), GET /rest/v3/logentries (the entries changed after the lastModifiedAt
 *   and lastId cursor, one page) and GET /rest/v2/logentries/deleted (with Last-Modified) hand them back;
 * - GET/POST /rest/v3/datapoints/sync: the user's Dawn data points; a push is accepted with the next
 *   change index (OUTDATED when based on another index than the stored one), a pull gives the states
 *   after lastChangeIndex that overlap start..end (epoch ms), one page, no boundary known;
 * - POST /rest/v3/export/download/{csv|smartpix|pdf}: a report job; the CSV (date, time, blood glucose in the
 *   unit the request asks for, carbohydrates, bolus and basal insulin, note) is built at once from the
 *   user's log entries (dateOfEntryFrom/To, epoch seconds, when given); GET .../{id}/status answers
 *   FINISHED, GET .../{id} the file (text/csv). The PDF is a plain one (Helvetica, 60 lines a page) whose
 *   text is the CSV's lines (application/pdf). Other formats (xlsx) answer 400.
 * - POST /rest/v3/users/passwordreset: mails a reset code (six letters, `mailedResetCode`) to an account's address,
 *   403 for an address no account has; POST .../passwordreset/token trades address and code for a reset token
 *   (401 for another code); PUT .../passwordreset sets the password the token was issued for (400 blank, 401 for
 *   another token, 403 no account) and ends the account's sessions;
 * - PUT  /rest/v3/users/me/password (Basic x:token): sets the account's new password, 401 when the
 *   old one is not the account's, 400 for a blank new one;
 * - POST /rest/v2/feedback (Basic x:token): a support message, kept in `feedback`;
 * - GET  /v3/glucolytics/patterns?modifiedSince= (Basic x:token): the CGM patterns found in the user's readings (synced
 *   data points and those held before, `addCgmReadings`), those changed since then (see [CgmPatterns]);
 * - GET  /rest/v3/glucolytics/predictions/{general|shortterm}?cutoff= (Basic x:token): the CGM predictions,
 *   computed from the CGM readings synced as data points (the trend of the last 30 minutes; see `prediction`);
 * - GET  /rest/v2/challengeconfigurations/all, GET /rest/v2/challenges (Basic x:token): the challenges
 *   offered (`addChallenge`) and the user's own; POST /rest/v2/challenges starts the user's challenge
 *   of a configuration (running from now), 404 for an unknown one, 409 when it is already running.
 * - GET  /rest/v3/inappmessages/pending (Basic x:token): the vigilance messages (field safety notices,
 *   `addVigilanceMessage`) the user has not acknowledged, no marketing ones; POST
 *   /rest/v3/inappmessages/acknowledge ({id, timestamp}) records the user's acknowledgement (204);
 * - PUT  /rest/v2/users/me/avatar (Basic x:token, multipart): the user's new avatar image, kept as sent
 *   (`avatars`, by e-mail), answered with its upload time; GET .../avatar/metadata gives it, 404 while none.
 * - GET  /rest/v3/users/me/consents/missing/ROCHEDC_DEVICE_DELIVERY: the strip order's consents, none missing;
 *   POST /rest/v2/lobs/RocheAccuChekOrder (Basic x:token): a meter order (the app's order request), kept as sent
 *   (`accuChekOrders`, by e-mail) with a new id and its time; GET .../RocheAccuChekOrder lists the user's orders
 *   (id, createdAt), GET .../RocheAccuChekOrder/{id} gives one (404 for another id).
 * - GET  /rest/v3/users/me/consents/missing/{type} (Basic x:token): the consent documents of that type
 *   (`CONSENT_DOCUMENTS`) the user has not given yet, as required or optional ones (the improvement consent);
 * - GET /rest/v2/connectedservices (Basic x:token): the user's connected services (the care platform once linked,
 *   `connectCarePlatform`); POST links the care platform for a user who is a patient there (`addCarePlatformPatient`),
 *   POST .../{id}/setup sets it up, DELETE .../{id} ends it; GET /rest/v3/rocheid/status: the user's care-platform
 *   state; GET /rest/v3/rocheid/login: the care-platform sign-in stand-in, a redirect to /v3/rocheid/login/success
 *   with a new code; GET /rest/v3/users/me/external-ids: the user's care-platform and FHIR ids (null until linked);
 * - GET  /rest/v3/proxy/rpm/encounters/api/v1/visits/patients/{fhirId}/notes (Basic x:token): the care team's notes of
 *   the user's patient record (`addRpmNote`), PUT .../v2/patients/{fhirId}/notes/{id}/read marks one read (404 for
 *   another patient or note);
 *   GET /rest/v3/rocheid/health: the care-platform web login is up (200).
 * Anything else answers 404.
 */
class LocalBackend private constructor(
    /** Enabled features the probe reports (F_... names, as the app's EnabledFeature serializes them). */
    private val enabledFeatures: List<String>,
) {
    private class Account(val email: String, var password: String, val user: JsonObject) {
        /** The user's preferences by key (the app's UserPreferenceKey values); the e-mail address among them. */
        val preferences = ConcurrentHashMap<String, JsonElement>(mapOf("meldalio.user.email" to JsonPrimitive(email)))

        /** Log entries by id, as the app sent them, with the server's modifiedAt; deleted ones apart. */
        val logEntries = ConcurrentHashMap<String, JsonObject>()
        val deletedLogEntries = ConcurrentHashMap<String, JsonObject>()

        /** Dawn data points by id: their backend state (changeIndex, presence, dataPoint). */
        val dataPoints = ConcurrentHashMap<String, JsonObject>()
        var lastChangeIndex = 0L

        /** CGM readings (time, mg/dL) the backend held for the user before this run (`addCgmReadings`), beside the synced ones. */
        val cgmReadings: MutableList<Pair<Instant, Double>> = java.util.concurrent.CopyOnWriteArrayList()
        /** The CGM patterns found so far, by id: their events and when they last changed. */
        val patterns = ConcurrentHashMap<String, Pair<JsonElement, java.time.OffsetDateTime>>()

        /** Generated reports by job id. */
        val reports = ConcurrentHashMap<String, Download>()
        /** The user's challenges (id, configurationId, progress, startedAt, status), one per accepted challenge. */
        val challenges: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
        /** The user's Pro subscriptions (source, extendedFrom, extendedTo, priority), none for a basic user. */
        val proSources = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

        /** The features enabled for the user (users/me): the server's, and those the user's own actions switched on. */
        val enabledFeatures: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** The app installations that use the account (their installation ids), active until deactivated. */
        val installations: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** The push device tokens the app registered for the user. */
        val deviceTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** The user's connected services (type, id, createdAt, modifiedAt), as v2/connectedservices lists them. */
        val connectedServices = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

        /** The user's ids at the care platform (its account id) and its patient record (FHIR id), null until linked. */
        @Volatile var rocheId: String? = null
        @Volatile var fhirId: String? = null

        /** Whether the user is a patient at the care platform (has an account there that the link may join). */
        @Volatile var carePlatformPatient = false

        /** The care team's notes for the patient (remote patient monitoring), by id; `unread` until the user read one. */
        val rpmNotes = ConcurrentHashMap<Long, RpmNote>()

        /** When the user gave each consent document (by type; seconds), null when not given: the terms of use at sign-up. */
        val consentsGiven = ConcurrentHashMap<String, Long>(mapOf("USE_SERVICE" to System.currentTimeMillis() / 1000))

        /** The version of each document the user gave (by type); a consent counts while it is the document's current one. */
        val consentVersionsGiven = ConcurrentHashMap<String, Int>(mapOf("USE_SERVICE" to 1))
    }

    /** The current version of each consent document (by type): 1 until a new one is published. */
    private val consentVersions = ConcurrentHashMap<String, Int>()

    private fun consentVersion(type: String) = consentVersions[type] ?: 1

    /** Whether the user gave the current version of the document. */
    private fun Account.gave(type: String) = consentsGiven[type] != null && consentVersionsGiven[type] == consentVersion(type)

    /** Publishes a new version of a consent document: the consent users gave to an older one no longer counts. */
    fun publishConsentVersion(type: String, version: Int) {
        consentVersions[type] = version
    }

    /** A care team's note for the patient: what the health care professional wrote at the visit's end. */
    private class RpmNote(val id: Long, val content: String, val hcpName: String?, val clockOutTime: LocalDateTime) {
        @Volatile var unread = true
    }

    /** A body that is not JSON: a downloaded file. */
    private class Download(val bytes: ByteArray, val contentType: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, Account>()
    private val verificationCodes = ConcurrentHashMap<String, String>()
    private val registrationTokens = ConcurrentHashMap<String, String>()
    /** Password reset: the code last mailed to each address (six letters), and the reset tokens issued for a right code. */
    private val resetCodes = ConcurrentHashMap<String, String>()
    private val resetTokens = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()
    private val challengeConfigurations: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** The feedback messages received (the app's feedback object: text, emailAddress, appVersion, ...). */
    val feedback: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** This server's address, as the setting takes it. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The requests answered, as "METHOD path status", for the tests to read. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * Opens an account; its user record holds a new user id, the country and the creation time. Its
     * preferences hold the e-mail address and the [preferences] given (key and value as the app stores them: text,
     * number or true/false).
     */
    fun addAccount(email: String, password: String, country: String = "DE", preferences: Map<String, Any> = emptyMap()): String {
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
            .also { account ->
                preferences.forEach { (key, value) ->
                    account.preferences[key] = when (value) { is Boolean -> JsonPrimitive(value); is Number -> JsonPrimitive(value); else -> JsonPrimitive(value.toString()) }
                }
            }
            .also { account -> account.enabledFeatures += enabledFeatures }
        return userId
    }

    /**
     * Offers a challenge to every user: a challenge configuration, visible and available (Pro users
     * only when [isProOnly]), lasting [durationInHours].
     */
    fun addChallenge(id: Int, title: String, description: String = "", durationInHours: Int = 168, isProOnly: Boolean = false) {
        challengeConfigurations += buildJsonObject {
            put("id", id)
            put("displayOrder", challengeConfigurations.size)
            put("title", title)
            put("description", description)
            put("durationInHours", durationInHours)
            put("available", true)
            put("visible", true)
            put("isProOnly", isProOnly)
        }
    }

    /**
     * Gives the account a Pro subscription from [source] (a ProSource name: a voucher, a support agent, ...)
     * running from now for [days] days, as the backend records one; the user record's isPro follows it.
     */
    fun addProSource(email: String, source: String, days: Long = 30) {
        val now = Instant.now()
        accounts.getValue(email.lowercase()).proSources += buildJsonObject {
            put("source", source)
            put("extendedFrom", now.toString())
            put("extendedTo", now.plusSeconds(days * 86_400).toString())
            put("priority", 0)
        }
    }

    /** The app's current version at the version host (version, whether it is mandatory); none: 404. */
    @Volatile
    var appVersion: Pair<String, Boolean>? = null

    /** Enables a feature for the account (users/me), as the backend does for one user. */
    fun enableFeature(email: String, feature: String) {
        accounts.getValue(email.lowercase()).enabledFeatures += feature
    }

    /** The features enabled for the account (users/me). */
    fun enabledFeatures(email: String): Set<String> = accounts[email.lowercase()]?.enabledFeatures?.toSet().orEmpty()

    /** The push device tokens registered for the account. */
    fun deviceTokens(email: String): Set<String> = accounts[email.lowercase()]?.deviceTokens?.toSet().orEmpty()

    /** The code of the last verification e-mail to the address, as the user reads it in the mail. */
    fun mailedCode(email: String): String? = verificationCodes[email.lowercase()]

    /** Ends all the account's sessions, as the backend does when it invalidates them: their tokens answer 401. */
    fun endSessions(email: String) {
        tokens.values.removeIf { it.email.equals(email, ignoreCase = true) }
    }

    /**
     * Links the account to the care platform, as the care platform's sign-in and the backend do when the user
     * connects it: the user's connected services hold the care platform, and the user's external ids (the care
     * platform's account id, the patient record's FHIR id) are issued.
     */
    fun connectCarePlatform(email: String) = linkCarePlatform(accounts.getValue(email.lowercase()))

    private fun linkCarePlatform(account: Account): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val service = buildJsonObject {
            put("type", CARE_PLATFORM)
            put("id", UUID.randomUUID().toString())
            put("createdAt", now)
            put("modifiedAt", now)
        }
        account.connectedServices.removeIf { it["type"]!!.jsonPrimitive.content == CARE_PLATFORM }
        account.connectedServices += service
        account.rocheId = account.rocheId ?: UUID.randomUUID().toString()
        account.fhirId = account.fhirId ?: UUID.randomUUID().toString()
        return service
    }

    /** The user is a patient at the care platform: the care-platform link may join the account to it. */
    fun addCarePlatformPatient(email: String) {
        accounts.getValue(email.lowercase()).carePlatformPatient = true
    }

    /** The vendor-account sign-in's authorization codes (each once) and refresh tokens, by account. */
    private val signInCodes = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()

    /**
     * The authorization code the vendor-account sign-in (an outside service, not rebuilt) hands back in its redirect
     * once the user signed in there with the account's address.
     */
    fun signInCode(email: String): String =
        UUID.randomUUID().toString().also { signInCodes[it] = accounts.getValue(email.lowercase()) }

    /**
     * POST /rest/v3/rochediabetes/token: trades a sign-in's authorization code (tokenType CODE) or a refresh token
     * (REFRESH) for the account's access and refresh tokens (401 for one not issued); the access token then
     * authorizes as a Bearer token.
     */
    private fun oidcToken(exchange: HttpExchange): Pair<Int, Any> {
        val content = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val given = content["token"]?.jsonPrimitive?.content.orEmpty()
        val account = when (content["tokenType"]?.jsonPrimitive?.content) {
            "CODE" -> signInCodes.remove(given)
            "REFRESH" -> refreshTokens.remove(given)
            else -> null
        } ?: return 401 to error("Unknown token")
        val access = UUID.randomUUID().toString().also { tokens[it] = account }
        val refresh = UUID.randomUUID().toString().also { refreshTokens[it] = account }
        return 200 to buildJsonObject {
            put("access_token", access)
            put("refresh_token", refresh)
            put("account_event", "NONE")
        }
    }

    /** The codes the care-platform sign-in stand-in handed back (each once). */
    private val carePlatformSignInCodes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The user's connected services: POST v2/connectedservices {connectedService: {type}} links the care platform
     * (403 for a user who is no patient there, 400 for another type), POST .../{id}/setup sets it up, DELETE .../{id}
     * ends it (404 for an id the user does not have).
     */
    private fun connectedServices(account: Account, method: String, path: String, exchange: HttpExchange): Pair<Int, Any> {
        val id = path.removePrefix("/rest/v2/connectedservices").removePrefix("/").substringBefore('/')
        val service = account.connectedServices.firstOrNull { it["id"]?.jsonPrimitive?.content == id }
        return when {
            method == "GET" && id.isEmpty() ->
                200 to buildJsonObject { putJsonArray("connectedService") { account.connectedServices.forEach { add(it) } } }
            method == "POST" && id.isEmpty() -> {
                val type = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString())
                    .jsonObject["connectedService"]!!.jsonObject["type"]!!.jsonPrimitive.content
                when {
                    type != CARE_PLATFORM -> 400 to error("Unknown service $type")
                    !account.carePlatformPatient -> 403 to error("No care-platform account")
                    else -> 200 to buildJsonObject { put("connectedService", linkCarePlatform(account)) }
                }
            }
            service == null -> 404 to error("No connected service $id")
            method == "POST" && path.endsWith("/setup") -> 204 to JsonObject(emptyMap())
            method == "DELETE" -> 204.also { account.connectedServices.remove(service) } to JsonObject(emptyMap())
            else -> 404 to error("No endpoint $method $path")
        }
    }

    /** The account's connected services (their types). */
    fun connectedServices(email: String): List<String> =
        accounts.getValue(email.lowercase()).connectedServices.map { it["type"]!!.jsonPrimitive.content }

    /** The account's care-platform and FHIR ids (null until linked). */
    fun externalIds(email: String): Pair<String?, String?> = accounts.getValue(email.lowercase()).let { it.rocheId to it.fhirId }

    /** A note the care team writes for the account's patient record (unread); its id. */
    fun addRpmNote(email: String, content: String, hcpName: String): Long {
        val account = accounts.getValue(email.lowercase())
        val id = (account.rpmNotes.keys.maxOrNull() ?: 0L) + 1
        account.rpmNotes[id] = RpmNote(id, content, hcpName, LocalDateTime.now(ZoneOffset.UTC).withNano(0))
        return id
    }

    /** Whether the account's note is still unread (null: no such note). */
    fun rpmNoteUnread(email: String, id: Long): Boolean? = accounts[email.lowercase()]?.rpmNotes?.get(id)?.unread

    /** The code of the last password reset e-mail to the address. */
    fun mailedResetCode(email: String): String? = resetCodes[email.lowercase()]

    fun stop() {
        if (System.getProperty(SETTING) == url) System.clearProperty(SETTING)
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        // A vendor-account (OIDC) session's requests come under the account backend's path: the same endpoints.
        val path = exchange.requestURI.path.let { if (it.startsWith(ACCOUNT_API)) "/rest" + it.removePrefix(ACCOUNT_API) else it }
        val (status, body) = try {
            answer(exchange.requestMethod, path, exchange)
        } catch (e: Exception) {
            400 to error(e.message ?: e.javaClass.simpleName)
        }
        requests += "${exchange.requestMethod} $path $status"
        val bytes = if (body is Download) body.bytes else body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body is Download) body.contentType else "application/json")
        exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (status != 204) it.write(bytes) }
    }

    private fun answer(method: String, path: String, exchange: HttpExchange): Pair<Int, Any> =
        when {
            method == "GET" && path.startsWith("/backend/") -> 200 to backendList()
            method == "GET" && path.matches(Regex("/companion_android(_alpha|_dev)?\\.json")) ->
                appVersion?.let { (version, mandatory) ->
                    200 to buildJsonObject { putJsonObject("currentVersion") { put("version", version); put("mandatory", mandatory) } }
                } ?: (404 to error("No version"))
            method == "PUT" && path == "/rest/v3/users/me/password" ->
                tokenAccount(exchange)?.let { account ->
                    val content = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                    val newPassword = content["newPassword"]?.jsonPrimitive?.content.orEmpty()
                    when {
                        content["oldPassword"]?.jsonPrimitive?.content != account.password -> 401 to error("Wrong password")
                        newPassword.isBlank() -> 400 to error("Invalid new password")
                        else -> {
                            account.password = newPassword
                            204 to JsonObject(emptyMap())
                        }
                    }
                } ?: (401 to error("Unknown token"))
            method == "POST" && path == "/rest/v2/feedback" ->
                tokenAccount(exchange)?.let {
                    feedback += Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["feedback"]!!.jsonObject
                    201 to JsonObject(emptyMap())
                } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v2/challengeconfigurations/all" ->
                tokenAccount(exchange)?.let {
                    200 to buildJsonObject { putJsonArray("challengeConfiguration") { synchronized(challengeConfigurations) { challengeConfigurations.forEach { add(it) } } } }
                } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v2/challenges" ->
                tokenAccount(exchange)?.let { account ->
                    200 to buildJsonObject { putJsonArray("challenge") { synchronized(account.challenges) { account.challenges.forEach { add(it) } } } }
                } ?: (401 to error("Unknown token"))
            method == "POST" && path == "/rest/v2/challenges" ->
                tokenAccount(exchange)?.let { account ->
                    val configurationId = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString())
                        .jsonObject["challengeInput"]!!.jsonObject["configurationId"]!!.jsonPrimitive.content.toInt()
                    when {
                        challengeConfigurations.none { it["id"]!!.jsonPrimitive.content.toInt() == configurationId } -> 404 to error("No challenge $configurationId")
                        account.challenges.any { it["configurationId"]!!.jsonPrimitive.content.toInt() == configurationId && it["status"]!!.jsonPrimitive.content == "RUNNING" } ->
                            409 to error("Challenge $configurationId is running")
                        else -> {
                            account.challenges += buildJsonObject {
                                put("id", account.challenges.size + 1)
                                put("configurationId", configurationId)
                                put("progress", 0.0)
                                put("startedAt", System.currentTimeMillis() / 1000)
                                put("status", "RUNNING")
                            }
                            201 to JsonObject(emptyMap())
                        }
                    }
                } ?: (401 to error("Unknown token"))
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
            method == "GET" && path == "/rest/v3/users/me/pro-sources" ->
                tokenAccount(exchange)?.let { 200 to JsonArray(it.proSources) } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v2/products" ->
                tokenAccount(exchange)?.let {
                    200 to buildJsonObject {
                        putJsonArray("product") {
                            listOf(MONTHLY_PRODUCT to "month", YEARLY_PRODUCT to "year").forEach { (id, period) ->
                                add(buildJsonObject {
                                    put("productIdFromStore", id)
                                    put("renderInfo", buildJsonObject { put("period", period) }.toString())
                                    put("recurring", true)
                                })
                            }
                        }
                    }
                } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v3/users/me/consents" ->
                tokenAccount(exchange)?.let { account ->
                    200 to JsonArray(
                        CONSENT_DOCUMENTS.map { (type, required) ->
                            buildJsonObject {
                                put("title", "$type document")
                                put("acceptanceStatement", "I accept the $type document.")
                                put("explanation", "")
                                put("url", "$url/documents/$type/1")
                                put("type", type)
                                put("givenAt", account.consentsGiven[type]?.takeIf { account.gave(type) })
                                put("required", required)
                                put("version", consentVersion(type))
                            }
                        },
                    )
                } ?: (401 to error("Unknown token"))
            (method == "POST" || method == "DELETE") && path.startsWith("/rest/v3/users/me/consents/") ->
                tokenAccount(exchange)?.let { account ->
                    val (type, version) = path.removePrefix("/rest/v3/users/me/consents/").split('/').let { it[0] to it.getOrNull(1) }
                    when {
                        CONSENT_DOCUMENTS.none { it.first == type } || version != consentVersion(type).toString() -> 404 to error("No document $type/$version")
                        method == "POST" -> 204.also {
                            account.consentsGiven[type] = System.currentTimeMillis() / 1000
                            account.consentVersionsGiven[type] = consentVersion(type)
                        } to JsonObject(emptyMap())
                        else -> 204.also { account.consentsGiven.remove(type); account.consentVersionsGiven.remove(type) } to JsonObject(emptyMap())
                    }
                } ?: (401 to error("Unknown token"))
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
            method == "POST" && path == "/rest/v3/users/passwordreset" -> {
                val email = passwordReset(exchange)["email"]!!.jsonPrimitive.content.lowercase()
                if (!accounts.containsKey(email)) {
                    403 to error("No user $email")
                } else {
                    resetCodes[email] = (1..6).map { 'A' + random.nextInt(26) }.joinToString("")
                    204 to JsonObject(emptyMap())
                }
            }
            method == "POST" && path == "/rest/v3/users/passwordreset/token" -> {
                val content = passwordReset(exchange)
                val email = content["email"]!!.jsonPrimitive.content.lowercase()
                if (resetCodes[email] == null || !resetCodes[email].equals(content["code"]?.jsonPrimitive?.content, ignoreCase = true)) {
                    401 to error("Wrong code")
                } else {
                    resetCodes.remove(email)
                    val token = newToken()
                    resetTokens[token] = email
                    200 to buildJsonObject { putJsonObject("passwordReset") { put("token", token) } }
                }
            }
            method == "PUT" && path == "/rest/v3/users/passwordreset" -> {
                val content = passwordReset(exchange)
                val email = content["email"]!!.jsonPrimitive.content.lowercase()
                val password = content["password"]?.jsonPrimitive?.content.orEmpty()
                val account = accounts[email]
                when {
                    account == null -> 403 to error("No user $email")
                    resetTokens[content["token"]?.jsonPrimitive?.content.orEmpty()] != email -> 401 to error("Invalid reset token")
                    password.isBlank() -> 400 to error("Invalid new password")
                    else -> {
                        resetTokens.values.remove(email)
                        account.password = password
                        tokens.values.removeIf { it === account }
                        204 to JsonObject(emptyMap())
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
                tokenAccount(exchange)?.let { account ->
                    fun JsonObject.time(key: String) = Instant.parse(this[key]!!.jsonPrimitive.content)
                    val isPro = account.proSources.any { it.time("extendedFrom") <= Instant.now() && it.time("extendedTo") > Instant.now() }
                    val covered = "coveredPurposes" to JsonArray(account.consentsGiven.keys.filter { account.gave(it) }.map(::JsonPrimitive))
                    val features = "enabledFeatures" to JsonArray(account.enabledFeatures.map(::JsonPrimitive))
                    200 to buildJsonObject { put("user", JsonObject(account.user + ("isPro" to JsonPrimitive(isPro)) + covered + features)) }
                } ?: (401 to error("Unknown token"))
            path.startsWith("/rest/v2/logentries") || path.startsWith("/rest/v3/logentries") ->
                tokenAccount(exchange)?.let { logEntries(it, method, path, exchange) } ?: (401 to error("Unknown token"))
            path == "/rest/v3/datapoints/sync" ->
                tokenAccount(exchange)?.let { dataPoints(it, method, exchange) } ?: (401 to error("Unknown token"))
            path.startsWith("/rest/v3/export/download/") ->
                tokenAccount(exchange)?.let { export(it, method, path.removePrefix("/rest/v3/export/download/"), exchange) }
                    ?: (401 to error("Unknown token"))
            path.startsWith("/rest/v2/users/me/avatar") ->
                tokenAccount(exchange)?.let { avatar(it, method, path, exchange) } ?: (401 to error("Unknown token"))
            path.startsWith("/rest/v3/inappmessages/") ->
                tokenAccount(exchange)?.let { inAppMessages(it, method, path, exchange) } ?: (401 to error("Unknown token"))
            method == "GET" && path.removePrefix("/rest") == "/v3/glucolytics/patterns" ->
                tokenAccount(exchange)?.let { patterns(it, exchange) } ?: (401 to error("Unknown token"))
            method == "GET" && path.startsWith("/rest/v3/glucolytics/predictions/") ->
                tokenAccount(exchange)?.let { prediction(it, path.substringAfterLast('/'), exchange) } ?: (401 to error("Unknown token"))
            path == "/rest/v3/users/me/consents/missing/ROCHEDC_DEVICE_DELIVERY" || path.startsWith("/rest/v2/lobs/RocheAccuChekOrder") ->
                tokenAccount(exchange)?.let { accuChekOrder(it, method, path, exchange) } ?: (401 to error("Unknown token"))
            path.startsWith("/rest/v3/users/me/export") ->
                tokenAccount(exchange)?.let { userDataExport(it, method, path.removePrefix("/rest/v3/users/me/export").removePrefix("/"), exchange) }
                    ?: (401 to error("Unknown token"))
            method == "GET" && path.startsWith("/downloads/") ->
                downloads[path.removePrefix("/downloads/")]?.let { 200 to it } ?: (404 to error("No file"))
            path.removePrefix("/rest").let { it == "/v3/applicationuse" || it.startsWith("/v3/installations/") } ->
                tokenAccount(exchange)?.let { installations(it, method, path.removePrefix("/rest"), exchange) } ?: (401 to error("Unknown token"))
            method == "PUT" && path == "/rest/v3/users/me/functionalities/bolus-calculator" ->
                tokenAccount(exchange)?.let { account ->
                    val activated = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["activated"]!!.jsonPrimitive.boolean
                    if (activated) account.enabledFeatures += BOLUS_CALCULATOR_ACTIVATED else account.enabledFeatures -= BOLUS_CALCULATOR_ACTIVATED
                    204 to JsonObject(emptyMap())
                } ?: (401 to error("Unknown token"))
            method == "POST" && path == "/rest/v2/devicetokens" ->
                tokenAccount(exchange)?.let { account ->
                    val token = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString())
                        .jsonObject["deviceTokenInput"]!!.jsonObject["apnsToken"]!!.jsonPrimitive.content
                    account.deviceTokens += token
                    204 to JsonObject(emptyMap())
                } ?: (401 to error("Unknown token"))
            method == "DELETE" && path.startsWith("/rest/v2/devicetokens/") ->
                tokenAccount(exchange)?.let { account ->
                    if (account.deviceTokens.remove(path.substringAfterLast('/'))) 204 to JsonObject(emptyMap()) else 404 to error("No device token")
                } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v3/rocheid/health" -> 200 to JsonObject(emptyMap())
            method == "POST" && path == "/rest/v3/rochediabetes/token" -> oidcToken(exchange)
            path.startsWith("/rest/v2/connectedservices") ->
                tokenAccount(exchange)?.let { connectedServices(it, method, path, exchange) } ?: (401 to error("Unknown token"))
            // The care-platform sign-in (a plain stand-in of the outside sign-in service, which is not rebuilt): it
            // signs in at once and hands back the redirect to the success page with a new code.
            method == "GET" && path == "/rest/v3/rocheid/login" -> {
                val code = UUID.randomUUID().toString().also { carePlatformSignInCodes += it }
                exchange.responseHeaders.add("Location", "$url/v3/rocheid/login/success?code=$code")
                302 to JsonObject(emptyMap())
            }
            method == "GET" && path == "/v3/rocheid/login/success" ->
                if (exchange.requestURI.query.orEmpty().removePrefix("code=") in carePlatformSignInCodes) 200 to JsonObject(emptyMap()) else 404 to error("Unknown code")
            // The user's care-platform state: a patient there (isSupported, hasAccess), free to link while not linked.
            method == "GET" && path == "/rest/v3/rocheid/status" ->
                tokenAccount(exchange)?.let { account ->
                    val linked = account.connectedServices.any { it["type"]!!.jsonPrimitive.content == CARE_PLATFORM }
                    200 to buildJsonObject {
                        put("hasAccess", account.carePlatformPatient)
                        put("isSupported", account.carePlatformPatient)
                        put("isEligibleForLinking", !linked)
                        put("hasRocheIdToken", linked)
                    }
                } ?: (401 to error("Unknown token"))
            method == "GET" && path == "/rest/v3/users/me/external-ids" ->
                tokenAccount(exchange)?.let { account -> 200 to buildJsonObject { put("rocheId", account.rocheId); put("fhirId", account.fhirId) } }
                    ?: (401 to error("Unknown token"))
            path.startsWith(RPM) ->
                tokenAccount(exchange)?.let { rpmNotes(it, method, path.removePrefix(RPM)) } ?: (401 to error("Unknown token"))
            // The consents a purpose still needs: the account's consent documents of that type not given yet.
            method == "GET" && path.startsWith("/rest/v3/users/me/consents/missing/") ->
                tokenAccount(exchange)?.let { account ->
                    val missing = CONSENT_DOCUMENTS.filter { it.first == path.substringAfterLast('/') && !account.gave(it.first) }
                    200 to buildJsonObject {
                        listOf("requiredDocuments" to true, "optionalDocuments" to false).forEach { (key, required) ->
                            putJsonArray(key) {
                                missing.filter { it.second == required }.forEach { (type, _) ->
                                    add(buildJsonObject { put("type", type); put("version", consentVersion(type)); put("title", "$type document"); put("acceptanceStatement", "I accept the $type document.") })
                                }
                            }
                        }
                    }
                } ?: (401 to error("Unknown token"))
            else -> 404 to error("No endpoint $method $path")
        }

    /** The vigilance messages offered to every user, and the acknowledgements received ("e-mail id"). */
    private val vigilanceMessages: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    val acknowledgedInAppMessages: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Offers a vigilance message (a field safety notice: title and message in markdown, the full notice in HTML). */
    fun addVigilanceMessage(id: String, title: String, message: String, html: String) {
        vigilanceMessages += buildJsonObject {
            put("id", id)
            put("title", title)
            put("message", message)
            put("html", html)
            put("createdAt", System.currentTimeMillis() / 1000)
        }
    }

    /** The avatar images received (the multipart request bodies) and their upload times (seconds), by e-mail. */
    val avatars = ConcurrentHashMap<String, Pair<ByteArray, Long>>()

    private fun avatar(account: Account, method: String, path: String, exchange: HttpExchange): Pair<Int, Any> {
        fun answer(uploadedAt: Long) = buildJsonObject { putJsonObject("image") { put("id", "avatar"); put("uploadedAt", uploadedAt) } }
        return when {
            method == "PUT" && path == "/rest/v2/users/me/avatar" -> {
                val uploadedAt = System.currentTimeMillis() / 1000
                avatars[account.email] = exchange.requestBody.readBytes() to uploadedAt
                200 to answer(uploadedAt)
            }
            method == "GET" && path == "/rest/v2/users/me/avatar/metadata" ->
                avatars[account.email]?.let { 200 to answer(it.second) } ?: (404 to error("No avatar"))
            else -> 404 to error("No endpoint $method $path")
        }
    }

    /** The meter orders received (the app's order request, with "id" and "createdAt" in seconds added), by e-mail. */
    val accuChekOrders = ConcurrentHashMap<String, MutableList<JsonObject>>()

    private fun accuChekOrder(account: Account, method: String, path: String, exchange: HttpExchange): Pair<Int, Any> {
        val orders = accuChekOrders.getOrPut(account.email) { java.util.concurrent.CopyOnWriteArrayList() }
        val id = path.removePrefix("/rest/v2/lobs/RocheAccuChekOrder").removePrefix("/")
        return when {
            method == "GET" && path.startsWith("/rest/v3/users/me/consents/missing/") ->
                200 to buildJsonObject { putJsonArray("requiredDocuments") {}; putJsonArray("optionalDocuments") {} }
            method == "POST" && id.isEmpty() -> {
                val order = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                orders += JsonObject(order + mapOf("id" to JsonPrimitive(UUID.randomUUID().toString()), "createdAt" to JsonPrimitive(System.currentTimeMillis() / 1000)))
                201 to JsonObject(emptyMap())
            }
            method == "GET" && id.isEmpty() -> 200 to buildJsonObject {
                putJsonArray("lObject") { orders.forEach { add(buildJsonObject { put("id", it["id"]!!); put("createdAt", it["createdAt"]!!) }) } }
            }
            method == "GET" -> orders.firstOrNull { it["id"]!!.jsonPrimitive.content == id }?.let { 200 to it } ?: (404 to error("No order $id"))
            else -> 404 to error("No endpoint $method $path")
        }
    }

    private fun inAppMessages(account: Account, method: String, path: String, exchange: HttpExchange): Pair<Int, Any> = when {
        method == "GET" && path == "/rest/v3/inappmessages/pending" -> 200 to buildJsonObject {
            putJsonArray("vigilance") {
                synchronized(vigilanceMessages) {
                    vigilanceMessages.filter { "${account.email} ${it["id"]!!.jsonPrimitive.content}" !in acknowledgedInAppMessages }.forEach { add(it) }
                }
            }
            putJsonArray("marketing") {}
        }
        method == "POST" && path == "/rest/v3/inappmessages/acknowledge" -> {
            val id = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["id"]!!.jsonPrimitive.content
            acknowledgedInAppMessages += "${account.email} $id"
            204 to JsonObject(emptyMap())
        }
        else -> 404 to error("No endpoint $method $path")
    }

    /**
     * The CGM predictions (general, shortterm) at the cutoff, from the CGM readings the app synced (Dawn
     * data points of code 100, mg/dL) in the 30 minutes before it: their straight-line trend (least
     * squares) carried on, every 5 minutes for 30 minutes (bounds: the readings' spread about the line);
     * the short-term hypo risk is high (riskLevel 1) when the trend reaches 70 mg/dL within 30 minutes.
     * Fewer than 3 readings: not enough recent values (404, detail 2 general, 1 short term).
     */
    private fun prediction(account: Account, kind: String, exchange: HttpExchange): Pair<Int, Any> {
        val cutoffText = query(exchange)["cutoff"]!!.replace(' ', '+')
        val cutoff = java.time.OffsetDateTime.parse(cutoffText).toInstant().toEpochMilli()
        val readings = account.dataPoints.values.filter { it["presence"]!!.jsonPrimitive.content == "EXISTING" }
            .map { it["dataPoint"]!!.jsonObject }
            .filter { it["data"]!!.jsonObject["code"]!!.jsonPrimitive.long == 100L }
            .map { it["start"]!!.jsonObject["timestamp"]!!.jsonPrimitive.long to it["data"]!!.jsonObject["payload"]!!.jsonPrimitive.content }
            .filter { (at, _) -> at in cutoff - 30 * 60_000..cutoff }
            .map { (at, payload) -> (at - cutoff) / 60_000.0 to Json.parseToJsonElement(payload).jsonObject["value"]!!.jsonPrimitive.double }
        if (readings.size < 3) return 404 to buildJsonObject {
            put("httpCode", 404); put("detailCode", if (kind == "general") 2 else 1); put("message", "Not enough recent values")
        }
        val meanX = readings.sumOf { it.first } / readings.size
        val meanY = readings.sumOf { it.second } / readings.size
        val slope = readings.sumOf { (x, y) -> (x - meanX) * (y - meanY) } / readings.sumOf { (x, _) -> (x - meanX) * (x - meanX) }
        fun trend(minutes: Double) = meanY + slope * (minutes - meanX)
        val spread = Math.sqrt(readings.sumOf { (x, y) -> (y - trend(x)) * (y - trend(x)) } / readings.size)
        return 200 to if (kind == "general") buildJsonObject {
            putJsonArray("predictions") {
                (5..30 step 5).forEach { minutes ->
                    add(buildJsonObject {
                        put("offset", minutes); put("value", trend(minutes.toDouble()))
                        put("lowerBound", trend(minutes.toDouble()) - spread); put("upperBound", trend(minutes.toDouble()) + spread)
                    })
                }
            }
        } else buildJsonObject {
            val high = trend(30.0) < 70
            put("calibratedProbabilityHypo", if (high) 1.0 else 0.0); put("riskLevel", if (high) 1 else 0); put("timestamp", cutoffText)
        }
    }

    /** The user's CGM readings: those synced as data points (code 100, mg/dL) and those held before (`cgmReadings`). */
    private fun cgmReadings(account: Account): List<Pair<Instant, Double>> =
        account.dataPoints.values.filter { it["presence"]!!.jsonPrimitive.content == "EXISTING" }
            .map { it["dataPoint"]!!.jsonObject }
            .filter { it["data"]!!.jsonObject["code"]!!.jsonPrimitive.long == 100L }
            .map {
                Instant.ofEpochMilli(it["start"]!!.jsonObject["timestamp"]!!.jsonPrimitive.long) to
                    Json.parseToJsonElement(it["data"]!!.jsonObject["payload"]!!.jsonPrimitive.content).jsonObject["value"]!!.jsonPrimitive.double
            } + account.cgmReadings

    /**
     * The CGM patterns found in the user's readings ([CgmPatterns], days in this machine's time zone), those changed
     * since modifiedSince (a pattern changes when its events do).
     */
    private fun patterns(account: Account, exchange: HttpExchange): Pair<Int, Any> = synchronized(account) {
        val since = Instant.parse(query(exchange)["modifiedSince"]!!)
        val zone = java.time.ZoneId.systemDefault()
        val now = java.time.OffsetDateTime.now(zone).withNano(0)
        val found = CgmPatterns.detect(cgmReadings(account), zone).map { CgmPatterns.dto(account.email, it, now, zone) }
        val changed = found.map { dto ->
            val id = dto["uuid"]!!.jsonPrimitive.content
            val stored = account.patterns[id]
            if (stored != null && stored.first == dto["occurrence"]) JsonObject(dto + mapOf("lastModified" to JsonPrimitive(stored.second.toString()), "statusModified" to JsonPrimitive(stored.second.toString())))
            else dto.also { account.patterns[id] = dto["occurrence"]!! to now }
        }.filter { !java.time.OffsetDateTime.parse(it["lastModified"]!!.jsonPrimitive.content).toInstant().isBefore(since) }
        200 to buildJsonObject { put("patterns", JsonArray(changed)) }
    }

    /** Readings (time, mg/dL) the backend already held for the user's sensor, as from an earlier phone. */
    fun addCgmReadings(email: String, readings: List<Pair<Instant, Int>>) {
        accounts.getValue(email.lowercase()).cgmReadings += readings.map { (at, value) -> at to value.toDouble() }
    }

    private fun logEntries(account: Account, method: String, path: String, exchange: HttpExchange): Pair<Int, Any> {
        val since = exchange.requestHeaders.getFirst("If-Modified-Since")
            ?.let { ZonedDateTime.parse(it, DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond() } ?: Long.MIN_VALUE
        fun JsonObject.modifiedAt() = this["modifiedAt"]!!.jsonPrimitive.long
        val id = path.substringAfterLast('/')
        return when {
            method == "PUT" && path.startsWith("/rest/v2/logentries/") -> {
                val sent = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["logEntry"]!!.jsonObject
                val entry = JsonObject(sent + mapOf("id" to JsonPrimitive(id), "modifiedAt" to JsonPrimitive(System.currentTimeMillis() / 1000)))
                account.logEntries[id] = entry
                account.deletedLogEntries.remove(id)
                200 to buildJsonObject { put("logEntry", entry) }
            }
            method == "GET" && path == "/rest/v3/logentries/stats" -> 200 to buildJsonObject {
                put("deletedEntryCount", account.deletedLogEntries.values.count { it.modifiedAt() > since })
                put("modifiedEntryCount", account.logEntries.values.count { it.modifiedAt() > since })
            }
            method == "GET" && path == "/rest/v2/logentries/deleted" -> {
                val deleted = account.deletedLogEntries.values.filter { it.modifiedAt() > since }
                deleted.maxOfOrNull { it.modifiedAt() }?.let {
                    exchange.responseHeaders.add("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(it).atZone(ZoneOffset.UTC)))
                }
                200 to buildJsonObject { putJsonArray("deletedLogEntry") { deleted.forEach { add(it) } } }
            }
            method == "GET" && path == "/rest/v3/logentries" -> {
                val query = query(exchange)
                val lastModifiedAt = query["lastModifiedAt"]?.toLong() ?: Long.MIN_VALUE
                val lastId = query["lastId"].orEmpty()
                val changed = account.logEntries.values
                    .sortedWith(compareBy({ it.modifiedAt() }, { it["id"]!!.jsonPrimitive.content }))
                    .filter { it.modifiedAt() > lastModifiedAt || (it.modifiedAt() == lastModifiedAt && it["id"]!!.jsonPrimitive.content > lastId) }
                200 to buildJsonObject {
                    putJsonArray("logEntries") { changed.forEach { add(it) } }
                    put("lastModifiedAt", changed.lastOrNull()?.modifiedAt() ?: query["lastModifiedAt"]?.toLong())
                    put("lastId", changed.lastOrNull()?.get("id")?.jsonPrimitive?.content ?: query["lastId"])
                }
            }
            method == "DELETE" && path.startsWith("/rest/v2/logentries/") -> {
                account.logEntries.remove(id)?.let {
                    account.deletedLogEntries[id] = JsonObject(it + ("modifiedAt" to JsonPrimitive(System.currentTimeMillis() / 1000)))
                }
                204 to JsonObject(emptyMap())
            }
            else -> 404 to error("No endpoint $method $path")
        }
    }

    private fun dataPoints(account: Account, method: String, exchange: HttpExchange): Pair<Int, Any> = synchronized(account) {
        when (method) {
            "POST" -> 200 to buildJsonObject {
                putJsonArray("results") {
                    Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["updates"]!!.jsonArray.forEach {
                        val update = it.jsonObject
                        val dataPoint = update["dataPoint"]!!.jsonObject
                        val stored = account.dataPoints[dataPoint["id"].toString()]
                        val storedIndex = stored?.get("changeIndex")?.jsonPrimitive?.long ?: 0L
                        if (storedIndex != update["basedOnChangeIndex"]!!.jsonPrimitive.long) {
                            add(buildJsonObject { put("type", "REJECTED"); put("reason", "OUTDATED"); put("backendState", stored ?: JsonNull) })
                        } else {
                            val changeIndex = ++account.lastChangeIndex
                            account.dataPoints[dataPoint["id"].toString()] = buildJsonObject {
                                put("changeIndex", changeIndex)
                                put("presence", update["presence"]!!)
                                put("dataPoint", dataPoint)
                            }
                            add(buildJsonObject { put("type", "ACCEPTED"); put("changeIndex", changeIndex) })
                        }
                    }
                }
            }
            "GET" -> {
                val query = query(exchange)
                val start = query["start"]!!.toLong()
                val end = query["end"]!!.toLong()
                val after = query["lastChangeIndex"]!!.toLong()
                fun JsonObject.time(key: String) = this["dataPoint"]!!.jsonObject[key]!!.jsonObject["timestamp"]!!.jsonPrimitive.long
                val states = account.dataPoints.values
                    .filter { it["changeIndex"]!!.jsonPrimitive.long > after && it.time("start") < end && it.time("end") >= start }
                    .sortedBy { it["changeIndex"]!!.jsonPrimitive.long }
                200 to buildJsonObject {
                    putJsonArray("states") { states.forEach { add(it) } }
                    put("hasMore", false)
                    put("boundaryInfo", JsonNull)
                }
            }
            else -> 404 to error("No endpoint $method /rest/v3/datapoints/sync")
        }
    }

    private fun export(account: Account, method: String, rest: String, exchange: HttpExchange): Pair<Int, Any> {
        val userId = account.user["userId"]!!.jsonPrimitive.content
        fun status(id: String, status: String, progress: Float) = buildJsonObject {
            put("id", id); put("progress", progress); put("status", status); put("userId", userId)
        }
        return when {
            method == "POST" && (rest == "csv" || rest == "smartpix" || rest == "pdf") -> {
                val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val jobId = UUID.randomUUID().toString()
                val csv = csv(account, request)
                account.reports[jobId] = if (rest == "pdf") Download(pdf(csv.trimEnd().lines()), "application/pdf") else Download(csv.toByteArray(), "text/csv")
                200 to status(jobId, "RUNNING", 0f)
            }
            method == "POST" -> 400 to error("Format $rest is not generated here")
            method == "GET" && rest.endsWith("/status") ->
                rest.removeSuffix("/status").let { id -> if (account.reports.containsKey(id)) 200 to status(id, "FINISHED", 1f) else 404 to error("No report $id") }
            method == "GET" -> account.reports[rest]?.let { 200 to it } ?: (404 to error("No report $rest"))
            else -> 404 to error("No endpoint $method $rest")
        }
    }

    /** The log entries of the request's period (all when it gives none), by date, one line each. */
    private fun csv(account: Account, request: JsonObject): String {
        fun JsonObject.number(key: String) = this[key]?.takeIf { it != JsonNull }?.jsonPrimitive?.double
        fun JsonObject.text(key: String) = this[key]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        val from = request.number("dateOfEntryFrom") ?: Double.NEGATIVE_INFINITY
        val until = request.number("dateOfEntryTo") ?: Double.POSITIVE_INFINITY
        val mmol = request["useMmolForBloodGlucoseMeasurement"]?.takeIf { it != JsonNull }?.jsonPrimitive?.boolean == true
        fun Double?.format(decimals: Int) = this?.let { "%.${decimals}f".format(java.util.Locale.ROOT, it) }.orEmpty()
        fun String?.quoted() = this?.let { "\"" + it.replace("\"", "\"\"") + "\"" }.orEmpty()
        val lines = account.logEntries.values
            .filter { (it.number("dateOfEntry") ?: 0.0) >= from && (it.number("dateOfEntry") ?: 0.0) < until }
            .sortedBy { it.number("dateOfEntryLocal") }
            .map { entry ->
                val local = LocalDateTime.ofEpochSecond(entry.number("dateOfEntryLocal")?.toLong() ?: 0L, 0, ZoneOffset.UTC)
                val glucose = entry.number("bloodGlucoseMeasurement")?.let { if (mmol) it / MGDL_PER_MMOL else it }
                listOf(
                    local.toLocalDate().toString(),
                    local.toLocalTime().toString(),
                    glucose.format(if (mmol) 1 else 0),
                    entry.number("mealCarbohydrates").format(0),
                    (entry.number("penBolusInjectionUnits") ?: entry.number("pumpBolusNormalUnits")).format(1),
                    entry.number("penBasalInjectionUnits").format(1),
                    entry.text("note").quoted(),
                ).joinToString(",")
            }
        val header = "Date,Time,Blood glucose (${if (mmol) "mmol/L" else "mg/dL"}),Carbohydrates (g),Bolus insulin (U),Basal insulin (U),Note"
        return (listOf(header) + lines).joinToString("\r\n", postfix = "\r\n")
    }

    /**
     * The installations that use the account: PUT /v3/applicationuse records the app's installation id, GET
     * /v3/installations/usage-mode answers MULTI_DEVICE while more than one is active (else SINGLE_DEVICE), POST
     * /v3/installations/{id}/deactivate ends one (404 for one the account does not have).
     */
    private fun installations(account: Account, method: String, path: String, exchange: HttpExchange): Pair<Int, Any> = when {
        method == "PUT" && path == "/v3/applicationuse" -> {
            account.installations += Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["installationId"]!!.jsonPrimitive.content
            204 to JsonObject(emptyMap())
        }
        method == "GET" && path == "/v3/installations/usage-mode" ->
            200 to buildJsonObject { put("usageMode", if (account.installations.size > 1) "MULTI_DEVICE" else "SINGLE_DEVICE") }
        method == "POST" && path.endsWith("/deactivate") ->
            if (account.installations.remove(path.removePrefix("/v3/installations/").removeSuffix("/deactivate"))) 204 to JsonObject(emptyMap())
            else 404 to error("No installation")
        else -> 404 to error("No endpoint $method $path")
    }

    /** The account is used by the app on another phone too (that installation's id recorded, as its app does). */
    fun useOnAnotherPhone(email: String, installationId: String) {
        accounts.getValue(email.lowercase()).installations += installationId
    }

    /** The files behind the download links the user data exports hand out, by their link's secret part. */
    private val downloads = ConcurrentHashMap<String, Download>()

    /**
     * The user's data export: a job whose file (the CSV of all the user's log entries) is made when it is asked
     * for; its status, then its file's link (302, Location: an unguessable link under /downloads/, which the
     * phone's download manager fetches without the user's token).
     */
    private fun userDataExport(account: Account, method: String, rest: String, exchange: HttpExchange): Pair<Int, Any> {
        val userId = account.user["userId"]!!.jsonPrimitive.content
        fun status(id: String, status: String, progress: Float) = buildJsonObject {
            put("id", id); put("status", status); put("progress", progress); put("userId", userId)
        }
        return when {
            method == "POST" && rest.isEmpty() -> {
                val jobId = UUID.randomUUID().toString()
                account.reports[jobId] = Download(csv(account, JsonObject(emptyMap())).toByteArray(), "text/csv")
                200 to status(jobId, "RUNNING", 0f)
            }
            method == "GET" && rest.endsWith("/status") ->
                rest.removeSuffix("/status").let { id -> if (account.reports.containsKey(id)) 200 to status(id, "FINISHED", 1f) else 404 to error("No export $id") }
            method == "GET" -> account.reports[rest]?.let { file ->
                val link = newToken().also { downloads[it] = file }
                exchange.responseHeaders.add("Location", "$url/downloads/$link")
                302 to JsonObject(emptyMap())
            } ?: (404 to error("No export $rest"))
            else -> 404 to error("No endpoint $method $rest")
        }
    }

    /** Adds a log entry to the account's (fields as the app syncs them: dateOfEntry, dateOfEntryLocal, bloodGlucoseMeasurement, ...). */
    fun addLogEntry(email: String, id: String, entry: JsonObject) {
        accounts.getValue(email.lowercase()).logEntries[id] =
            JsonObject(entry + mapOf("id" to JsonPrimitive(id), "modifiedAt" to JsonPrimitive(System.currentTimeMillis() / 1000)))
    }

    /** A plain PDF (Helvetica, Latin-1) whose pages list [lines], 60 a page. */
    private fun pdf(lines: List<String>): ByteArray {
        val pages = lines.chunked(60).ifEmpty { listOf(emptyList()) }
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        )
        pages.forEachIndexed { i, page ->
            val text = page.joinToString(" T* ", "BT /F1 9 Tf 12 TL 36 806 Td ", " ET") {
                "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj"
            }
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            objects += "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream"
        }
        val out = java.io.ByteArrayOutputStream()
        fun write(text: String) = out.write(text.toByteArray(Charsets.ISO_8859_1))
        write("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.size().also { write("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write("%010d 00000 n \n".format(it)) }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun passwordReset(exchange: HttpExchange): JsonObject =
        Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["passwordReset"]!!.jsonObject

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
    /**
     * The care team's notes of the user's patient record (remote patient monitoring, behind the backend's proxy):
     * v1/visits/patients/{fhirId}/notes lists them, PUT v2/patients/{fhirId}/notes/{id}/read marks one read; another
     * patient's record answers 404.
     */
    private fun rpmNotes(account: Account, method: String, path: String): Pair<Int, Any> {
        val parts = path.split('/')
        val patient = when {
            parts.size == 5 && parts[0] == "v1" && parts[1] == "visits" -> parts[3]
            parts.size == 6 && parts[0] == "v2" -> parts[2]
            else -> return 404 to error("No endpoint $method $path")
        }
        if (patient != account.fhirId) return 404 to error("No patient $patient")
        return when {
            method == "GET" && parts.size == 5 && parts[4] == "notes" -> 200 to buildJsonObject {
                putJsonArray("notes") {
                    account.rpmNotes.values.sortedBy { it.id }.forEach { note ->
                        add(buildJsonObject {
                            put("id", note.id)
                            put("patientId", patient)
                            put("content", note.content)
                            put("clockOutTime", note.clockOutTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                            put("hcpName", note.hcpName)
                            put("unread", note.unread)
                            putJsonArray("comments") {}
                        })
                    }
                }
            }
            method == "PUT" && parts.size == 6 && parts[3] == "notes" && parts[5] == "read" ->
                account.rpmNotes[parts[4].toLong()]?.let { it.unread = false; 200 to JsonObject(emptyMap()) } ?: (404 to error("No note ${parts[4]}"))
            else -> 404 to error("No endpoint $method $path")
        }
    }

    private fun tokenAccount(exchange: HttpExchange): Account? =
        (basic(exchange)?.second ?: exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim())
            ?.let { tokens[it] }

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

        /** The feature the user's bolus calculator activation enables (the app's EnabledFeature.BOLUS_CALCULATOR_ACTIVATION_DONE). */
        const val BOLUS_CALCULATOR_ACTIVATED = "F_LOGBOOK_BOLUSCALCULATOR_ACTIVATED"

        /** The care platform's connected-service type (the app's ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM). */
        private const val CARE_PLATFORM = "ROCHE_DIABETES_CARE_PLATFORM"

        /** Where the vendor-account backend serves the app's API (the app's BackendHttpConfiguration.AccuChekAccount). */
        private const val ACCOUNT_API = "/meldalio-be/api"

        /** Where the backend proxies the remote patient monitoring service (the app's BackendHttpConfiguration). */
        private const val RPM = "/rest/v3/proxy/rpm/encounters/api/"

        /** Blood glucose: mg/dL in one mmol/L. */
        private const val MGDL_PER_MMOL = 18.0182
        /** The store ids of the Pro subscriptions on sale (GET v2/products). */
        const val MONTHLY_PRODUCT = "pro_monthly"
        const val YEARLY_PRODUCT = "pro_yearly"

        /** The consent documents (type, required), each at version 1; the weekly report e-mails' consent too. */
        val CONSENT_DOCUMENTS = listOf("USE_SERVICE" to true, "HELP_IMPROVE_SERVICE" to false, "SEND_MEDICAL_DATA_VIA_EMAIL" to true)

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
