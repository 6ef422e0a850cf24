/*
 * Publishes, as a flow of states, whether a blocking authentication screen should be shown.
 * Internal callers push Show with an authorization code, or DoNotShow through cancel. A collector
 * started at construction pushes DoNotShow on each authenticated session. Subscribers begin at
 * DoNotShow and skip consecutive equal states.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@Singleton
class ShouldShowBlockingRocheDiabetesAuthenticationUseCase @Inject constructor(
    defaultCoroutineScope: DefaultCoroutineScope,
    userSessionProvider: UserSessionProvider,
) {

    sealed interface State {
        object DoNotShow : State
        data class Show(val authorizationCode: String) : State
    }

    /**
     * With no replay or buffer, states emitted while nothing collects are dropped, and emit waits
     * until active collectors take the value.
     */
    private val state = MutableSharedFlow<State>()

    init {
        // Hide the blocking authentication once a user session is authenticated
        userSessionProvider.userSession
            .filterIsInstance<UserSession.Authenticated>()
            .onEach { state.emit(State.DoNotShow) }
            .launchIn(defaultCoroutineScope)
    }

    /**
     * A new subscriber always starts at DoNotShow, whatever was last emitted; Show("a") twice in a
     * row reaches it once.
     */
    operator fun invoke(): Flow<State> =
        state
            .asSharedFlow()
            .onStart { emit(State.DoNotShow) }
            .distinctUntilChanged() // discard a state equal to the one emitted just before

    internal suspend fun show(authorizationCode: String) {
        state.emit(State.Show(authorizationCode))
    }

    internal suspend fun cancel() {
        state.emit(State.DoNotShow)
    }
}
