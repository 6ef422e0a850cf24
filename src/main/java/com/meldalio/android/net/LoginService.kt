/*
 * Wraps the account endpoints of LoginHttpService in RxJava observables and applies the local side
 * effects of a successful login or sign-up. Both login and sign-up get a token from credentials
 * built by BackendConfig and pair it with the user record. They then persist the user and token in
 * UserSettings and the email in UserPreferences. probeUser chooses a backend region and records
 * the chosen URL in BackendUrlStore. The password calls are thin pass-throughs that attach the
 * ClientInfo fields.
 */
package com.meldalio.android.net

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meldalio.android.ClientInfo
import com.meldalio.android.domain.User
import com.meldalio.android.domain.UserAuthenticationToken
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.domain.wrapper.UserInputWrapper
import com.meldalio.android.events.EventBus
import com.meldalio.android.events.LogInEvent
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.util.tracking.TrackingLifeCycleManager
import com.meldalio.android.util.tracking.TrackingUtil
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import rx.Observable

/**
 * Holds no mutable state of its own; each call reads ClientInfo and writes its results into the
 * injected stores.
 */
class LoginService(
        private val clientInfo: ClientInfo,
        private val syncCoordinator: SyncCoordinator,
        private val userSettings: UserSettings,
        private val userPreferences: UserPreferences,
        private val eventBus: EventBus,
        private val httpService: LoginHttpService, private val backendUrlStore: BackendUrlStore) {

    /**
     * Emits the user only after three steps succeed in order: the token request, then the user
     * request with the same credentials, then processLogin. An HTTP error from either request ends
     * the stream before anything is stored.
     */
    fun login(email: String, password: String): Observable<User> {
        return getAuthToken(email, password)
                .flatMap {
                    // Zipping with Observable.just(token) only carries the token along with the
                    // fetched user, so the result pair is (user, token).
                    Observable.zip(
                            Observable.just(it),
                            httpService.getUser(BackendConfig.getAuthStringFromCredential(email, password), clientInfo.appPlatform, clientInfo.appIdentifier, clientInfo.appVersion, clientInfo.deviceIdentifier)
                                    .map { it.user },
                            { authToken, user -> Pair(user, authToken) }
                    )
                }.map { processLogin(it.first, it.second.token) }
    }

    /**
     * Shared by login and signUp; it unwraps the token object from the response body.
     */
    fun getAuthToken(email: String, password: String): Observable<UserAuthenticationToken> {
        return httpService.getAuthToken(BackendConfig.getAuthStringFromCredential(email, password))
                .map { it.userAuthenticationToken }
    }

    /**
     * Runs inside the stream's map, so any exception thrown here reaches the subscriber as
     * onError.
     */
    private fun processLogin(user: User, token: String): User {
        TrackingUtil.track("Login Succeeded")
        TrackingUtil.track("Login")

        userPreferences.setValue(UserPreferenceKey.EMAIL, user.emailAddress)

        // Both change flags are cleared before save, so they start out false for the session being
        // stored.
        userPreferences.setHasSyncedChanges(false)
        userPreferences.setHasUnsavedChanges(false)
        userPreferences.save()

        userSettings.saveUser(user)
        // The token is stored before identify and LogInEvent, so code reacting to the event can
        // already read it.
        userSettings.authenticationToken = token
        userSettings.save()
        TrackingLifeCycleManager.identify()
        eventBus.post(LogInEvent())

        // Sync starts last, after the user, token and event are in place.
        syncCoordinator.syncAll()
        return user
    }

    /**
     * Tries the given backend first and retries once against another region, but only on a 404. It
     * emits the URL that answered: probing EU production gets a 404, then the US production probe
     * succeeds, so US production is emitted.
     */
    fun probeUser(url: String, email: String): Observable<String> {
        // Set before the request, so after any failure the store holds the last URL tried, not the
        // last one that worked.
        backendUrlStore.selectedBackendUrl = url
        return httpService.probeUser(
                url + "users/$email/probe",
                BackendConfig.API_AUTH_KEY_USER,
                clientInfo.appPlatform,
                clientInfo.appIdentifier,
                clientInfo.appVersion,
                clientInfo.appVersionIdentifier,
                clientInfo.deviceIdentifier)
                .map { r ->
                    if (r.code() >= 300) {
                        // Turns a 3xx, 4xx or 5xx response into an error, so the 404 check below
                        // can see it.
                        throw HttpException(r)
                    }
                    url
                }
                .onErrorResumeNext { t ->
                    if (t is HttpException && t.code() == 404) {
                        // Staging never falls back; its 404 is passed on unchanged.
                        if (url == BackendUrlStore.BACKEND_URL_EU_STAGING) {
                            Observable.error(t)
                        } else {
                            // EU production maps to US production; any other URL, including US
                            // production, maps to EU production.
                            val newUrl = when (url) {
                                BackendUrlStore.BACKEND_URL_EU_PRODUCTION -> BackendUrlStore.BACKEND_URL_US_PRODUCTION
                                else -> BackendUrlStore.BACKEND_URL_EU_PRODUCTION
                            }
                            backendUrlStore.selectedBackendUrl = newUrl
                            // The retry has no error handler of its own, so at most one fallback
                            // happens and its error reaches the subscriber.
                            httpService.probeUser(
                                    newUrl + "users/$email/probe",
                                    BackendConfig.API_AUTH_KEY_USER,
                                    clientInfo.appPlatform,
                                    clientInfo.appIdentifier,
                                    clientInfo.appVersion,
                                    clientInfo.appVersionIdentifier,
                                    clientInfo.deviceIdentifier)
                                    .map { r ->
                                        if (r.code() >= 300) {
                                            throw HttpException(r)
                                        }
                                        newUrl
                                    }
                        }
                    } else {
                        // Errors that are not HTTP errors, and HTTP codes other than 404, are not
                        // retried.
                        Observable.error(t)
                    }
                }
    }

    /**
     * Registers the user, then requests a token with the returned email and the submitted
     * password, and stores both. Unlike login, it posts no LogInEvent and starts no sync.
     */
    fun signUp(inputWrapper: UserInputWrapper): Observable<Unit> {
        return httpService.postUserInput(
                apiAuthKey = BackendConfig.API_AUTH_KEY_REGISTRATION, userInputWrapper = inputWrapper,
                appPlatform = clientInfo.appPlatform,
                appIdentifier = clientInfo.appIdentifier,
                appVersion = clientInfo.appVersion,
                appVersionIdentifier = clientInfo.appVersionIdentifier,
                deviceIdentifier = clientInfo.deviceIdentifier)
                .map { r ->
                    if (r.code() != 200) {
                        // Only exactly 200 counts as success; any other code, including 201,
                        // becomes an HttpException.
                        throw HttpException(r)
                    }
                    // The Adjust event is sent as soon as registration returns 200, before the
                    // token request, so it is tracked even if that later step fails.
                    Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
                    r.body().user
                }
                .flatMap {
                    // The !! on email and password throws inside flatMap if either is null, and
                    // the stream delivers that as onError.
                    Observable.zip(
                            Observable.just(it),
                            getAuthToken(it.emailAddress!!, inputWrapper.userInput.password!!),
                            { user, authToken -> Pair(user, authToken) }
                    )
                }
                .map { processNewUser(it) }
    }

    /**
     * Unlike processLogin, this does no tracking and does not reset the change flags.
     */
    private fun processNewUser(pair: Pair<User, UserAuthenticationToken>) {
        userSettings.authenticationToken = pair.second.token
        userSettings.saveUser(pair.first)

        userPreferences.setValue(UserPreferenceKey.EMAIL, pair.first.emailAddress)
        userPreferences.save()
    }

    /**
     * Authenticates with the current password, while the new one travels in passwordResetWrapper.
     * The raw Response is returned, so callers must check the status code themselves.
     */
    fun changePassword(email: String, oldPass: String, passwordResetWrapper: PasswordResetWrapper): Observable<Response<Any>> {
        return httpService.changePassword(email, BackendConfig.getAuthStringFromCredential(email, oldPass), passwordResetWrapper)
    }

    /**
     * Uses the password-reset API key instead of user credentials; status handling is left to the
     * caller.
     */
    fun resetPassword(passwordResetWrapper: PasswordResetWrapper): Observable<Response<Any>> {
        return httpService.resetPassword(
                BackendConfig.API_AUTH_KEY_PASSWORDRESET,
                passwordResetWrapper,
                clientInfo.appPlatform,
                clientInfo.appIdentifier,
                clientInfo.appVersion,
                clientInfo.appVersionIdentifier,
                clientInfo.deviceIdentifier)
    }

    fun requestNewPassword(passwordResetWrapper: PasswordResetWrapper): Observable<Response<Any>> {
        return httpService.requestNewPassword(
                BackendConfig.API_AUTH_KEY_PASSWORDRESET,
                passwordResetWrapper,
                clientInfo.appPlatform,
                clientInfo.appIdentifier,
                clientInfo.appVersion,
                clientInfo.appVersionIdentifier,
                clientInfo.deviceIdentifier)
    }

    /**
     * Sends the reset code and email; the caller reads the wrapper from the Response body after
     * checking the status.
     */
    fun getVerificationCode(email: String, resetCode: String): Observable<Response<PasswordResetWrapper>> {
        return httpService.getVerificationCode(
                BackendConfig.API_AUTH_KEY_PASSWORDRESET,
                resetCode,
                email,
                clientInfo.appPlatform,
                clientInfo.appIdentifier,
                clientInfo.appVersion,
                clientInfo.appVersionIdentifier,
                clientInfo.deviceIdentifier)
    }


}
