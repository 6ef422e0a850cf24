/*
 * Runs RegisterDeviceTokenUseCase against fakes. A BrazeTrack fake records the tokens it receives,
 * and an HTTP service fake records each token sent and answers with queued status codes. A session
 * provider holds a fixed session. The tests expect a failed registration to be repeated only when
 * retry is on, the BrazeTrack fake to receive the token once, and a signed-out session to fail
 * with IllegalStateException before either fake is used.
 */
package com.meldalio.logbook.common.notification.devicetoken

import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.common.braze.BrazeEvent
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** Registering the push device token after sign-in: Braze gets it, the server gets it, a failed call is retried on demand. */
class RegisterDeviceTokenUseCaseTest {

    /**
     * Discards every log call, so logging inside the use case produces no output.
     */
    private object SilentLog : Log.Engine {
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    /**
     * Shared by every register call within one test; JUnit 4 creates a new test instance per
     * method, so each test starts with both lists empty.
     */
    private val brazeTokens = mutableListOf<String>()
    private val sentTokens = mutableListOf<String>()

    /**
     * Builds fresh fakes on every call and invokes the use case with token "tok-1". Each HTTP
     * request consumes one queued status code, and a request beyond the queue makes removeFirst
     * throw.
     */
    private fun register(session: UserSession, retry: Boolean, answers: ArrayDeque<Int>) = runBlocking {
        Log.init(SilentLog, Log.Verbosity.ERROR)
        val braze = object : BrazeTrack {
            override fun onNewDeviceToken(token: String) { brazeTokens += token }
            override fun event(event: BrazeEvent) = true
        }
        val http = object : DeviceTokenHttpService {
            override suspend fun registerDevice(request: RegisterDeviceTokenRequest): Response<Unit> {
                sentTokens += request.deviceTokenInput.apnsToken
                val code = answers.removeFirst()
                // 200 counts as success, and any other code becomes an error response with an
                // empty body.
                return if (code == 200) Response.success(Unit) else Response.error(code, "".toResponseBody())
            }
            override suspend fun unregisterDevice(registrationId: String): Response<Unit> = error("not used")
        }
        val sessions = object : UserSessionProvider { override val userSession = MutableStateFlow(session) }
        RegisterDeviceTokenUseCase(braze, http, sessions)(token = "tok-1", retry = retry)
    }

    /**
     * Signed-in session with the default session type, used by the retry test.
     */
    private val signedIn = UserSession.Authenticated(UserAuthentication.MeldaLio("s"), UserSession.Authenticated.SessionType.Default)

    @Test
    fun aFailedRegistrationIsRetriedWhenAskedAndOtherwiseTriedOnce() {
        // Codes 500 then 200: the first attempt fails and the retry succeeds, so the token is sent
        // twice but handed to the BrazeTrack fake once.
        register(signedIn, retry = true, answers = ArrayDeque(listOf(500, 200)))
        assertEquals(listOf("tok-1", "tok-1"), sentTokens)
        assertEquals(listOf("tok-1"), brazeTokens)

        sentTokens.clear()
        // Same queue without retry: only the 500 is consumed, so the token is sent a single time.
        register(signedIn, retry = false, answers = ArrayDeque(listOf(500, 200)))
        assertEquals(listOf("tok-1"), sentTokens)
    }

    @Test
    fun aSignedOutSessionRegistersNothing() {
        // The IllegalStateException comes out of runBlocking and is caught here.
        val failure = runCatching { register(UserSession.Unauthenticated, retry = true, answers = ArrayDeque(listOf(200))) }
        assertTrue(failure.exceptionOrNull() is IllegalStateException)
        // Both lists stay empty, so the session check happens before the BrazeTrack fake or the
        // HTTP service is called.
        assertTrue(sentTokens.isEmpty() && brazeTokens.isEmpty())
    }
}
