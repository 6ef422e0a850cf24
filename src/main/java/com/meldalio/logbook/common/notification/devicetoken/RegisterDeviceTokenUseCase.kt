/*
 * Registers a push device token for the current user session: it checks the session state, passes
 * the token to Braze tracking and then sends it to the device-token HTTP service, retrying with
 * growing delays when asked. registerToken turns an unsuccessful response into an HttpException so
 * that the flow built in invoke can retry it. Registration failures are logged and returned in the
 * Result rather than thrown.
 */
package com.meldalio.logbook.common.notification.devicetoken

import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException

class RegisterDeviceTokenUseCase internal constructor(
    private val brazeTrack: BrazeTrack,
    private val deviceTokenHttpService: DeviceTokenHttpService,
    private val userSessionProvider: UserSessionProvider,
) {
    private suspend fun registerToken(token: String) {
        val registerDeviceTokenRequest = RegisterDeviceTokenRequest(deviceTokenInput = RegisterDeviceTokenRequest.Input(token))
        val response = deviceTokenHttpService.registerDevice(registerDeviceTokenRequest)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    suspend operator fun invoke(token: String, retry: Boolean) = userSessionProvider.userSession.value.let {
        // This check runs outside runCatching, so a wrong session state throws
        // IllegalStateException to the caller before Braze or the server sees the token.
        check(it is UserSession.PendingAuthentication || it is UserSession.Authenticated) {
            "Expected UserSession to be of type " +
                UserSession.PendingAuthentication::class.java.simpleName + " or " +
                UserSession.Authenticated::class.java.simpleName + ", but was " +
                it::class.java.simpleName +
                "."
        }

        // Braze is told about the token before the server call, whatever that call's outcome.
        brazeTrack.onNewDeviceToken(token)

        runCatching {
            flow {
                registerToken(token)
                emit(Unit)
            }.retryWhen { _, attempt ->
                // If no retry is demanded, participate in the retrial loop only once and then retry manually next time.
                if (!retry) return@retryWhen false

                // Retry at most MAXIMUM_RETRY_COUNT times, waiting longer with every attempt.
                delay(RETRY_DELAY_MILLISECONDS * attempt)
                // attempt starts at 0, so the first retry runs at once and later ones wait 30 s,
                // 60 s and so on; true for attempts 0 through 9 allows up to ten retries after the
                // first call.
                attempt < MAXIMUM_RETRY_COUNT
            }.collect()
        }.onSuccess {
            Log.d("Successfully registered device token.")
        }.onFailure {
            // TODO For now we only handle failures by logging them.
            if (it !is NoConnectivityException) {
                // A NoConnectivityException ends the call with no log entry.
                Log.logNonFatalCrash(it, "Could not register device token.")
            }
        }
    }

    companion object {
        const val MAXIMUM_RETRY_COUNT = 10
        const val RETRY_DELAY_MILLISECONDS = 30_000L
    }
}
