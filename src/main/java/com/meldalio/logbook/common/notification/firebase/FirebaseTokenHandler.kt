/*
 * Registers this device's push token with the backend once a user is signed in. Tokens that arrive
 * while signed out are held in SharedPreferences until then. onNewToken sends each token either to
 * registerToken or to that pending slot. The init block watches the session flow and, on login or
 * sign-up, registers the pending token and asks TokenOperations for the current one.
 * unregisterToken is a suspend call that removes the device on the backend and then clears the
 * local token.
 */
package com.meldalio.logbook.common.notification.firebase

import android.content.SharedPreferences
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.common.notification.DeviceTokenHttpService
import com.meldalio.logbook.common.notification.model.DeviceTokenInput
import com.meldalio.logbook.common.notification.model.DeviceTokenInputWrapper
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import rx.Observable
import rx.Subscription
import rx.subscriptions.Subscriptions

@Singleton
class FirebaseTokenHandler @Inject constructor(
        private val clientInfo: ClientInfo,
        @param:Named("Core") private val prefs: SharedPreferences,
        private val deviceTokenHttpService: DeviceTokenHttpService,
        private val userSessionProvider: UserSessionProvider,
        private val schedulerProvider: SchedulerProvider,
        private val tokenOperations: TokenOperations,
        private val dispatcherProvider: DispatcherProvider,
        coroutineScope: IoCoroutineScope
) {

    /**
     * Starts already unsubscribed, so the first registerToken can call unsubscribe without a null
     * check; each later registration cancels the request still in flight.
     */
    private var deviceTokenSubscription: Subscription = Subscriptions.unsubscribed()

    init {
        // Only LoggedIn and SignedUp trigger the flush; other Authenticated session types pass
        // filterIsInstance but are dropped by the second filter.
        userSessionProvider.userSession
            .filterIsInstance<UserSession.Authenticated>()
            .map { it.sessionType }
            .filter { it is UserSession.Authenticated.SessionType.LoggedIn || it is UserSession.Authenticated.SessionType.SignedUp }
            .onEach { handleUserAuthenticated() }
            .launchIn(coroutineScope)
    }

    /**
     * While signed out, the token overwrites any earlier pending one, so only the newest token
     * waits for login.
     */
    fun onNewToken(token: String) {
        if (userSessionProvider.isAuthenticated) {
            registerToken(token)
        } else {
            saveUnregisteredToken(token)
        }
    }

    private fun handleUserAuthenticated() {
        // The default value makes the result non-null when the key is absent, and an empty stored
        // value is treated as nothing pending.
        val unregisteredToken = prefs.getString(KEY_UNREGISTERED_FIREBASE_TOKEN, "")
        requireNotNull(unregisteredToken)
        if (unregisteredToken.isNotEmpty()) {
            registerToken(unregisteredToken)
        }
        tokenOperations.getOrRequestToken()
    }

    private fun saveUnregisteredToken(token: String) {
        prefs.edit().putString(KEY_UNREGISTERED_FIREBASE_TOKEN, token).apply()
    }

    suspend fun unregisterToken() = withContext(dispatcherProvider.io) {
        val deviceToken = deviceTokenHttpService.unregisterDevice(tokenOperations.getOrRequestToken() ?: "")
        // A non-successful response throws HttpException, so clearToken only runs after the
        // backend accepted the removal.
        if (!deviceToken.isSuccessful) {
            throw HttpException(deviceToken)
        }
        tokenOperations.clearToken()
    }

    private fun registerToken(token: String) {
        // The token is passed to TokenOperations before the request is sent, whether or not
        // registration later succeeds.
        tokenOperations.onTokenRefresh(token)
        val deviceToken = DeviceTokenInputWrapper(
                DeviceTokenInput(
                        apnsToken = token,
                        appPlatform = clientInfo.appPlatform,
                        tokenType = DeviceTokenInput.Type.PROD,
                        appVersion = clientInfo.appVersion,
                        appIdentifier = clientInfo.appPackageName,
                        appVersionIdentifier = clientInfo.fullVersionName))
        deviceTokenSubscription.unsubscribe()
        // The map step turns non-successful responses into HttpException, so they reach retryWhen
        // as errors.
        deviceTokenSubscription = deviceTokenHttpService.registerDevice(deviceToken)
                .map { res ->
                    if (!res.isSuccessful) {
                        throw HttpException(res)
                    }
                }
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .retryWhen { observable: Observable<out Throwable> ->
                    observable.zipWith(Observable.range(1, MAXIMUM_RETRY_COUNT)) { _, i -> i }
                            .flatMap { retryCount ->
                                Observable.timer(RETRY_DELAY_SECONDS * retryCount, TimeUnit.SECONDS)
                            }
                } // retry operation ten times, each time with retry interval increased
                .subscribe { saveUnregisteredToken("") }
    }

    /**
     * Gives access to the token source; an IOException thrown by clearToken propagates out of
     * unregisterToken.
     */
    interface TokenOperations {
        fun getOrRequestToken(): String?

        fun onTokenRefresh(token: String)

        @Throws(IOException::class)
        fun clearToken()
    }

    companion object {

        private const val MAXIMUM_RETRY_COUNT = 10
        private const val RETRY_DELAY_SECONDS = 30L
        private const val KEY_UNREGISTERED_FIREBASE_TOKEN = "KEY_UNREGISTERED_FIREBASE_TOKEN"
    }
}
