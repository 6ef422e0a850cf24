/*
 * Launches the force-login screen whenever the app is in the foreground while the stored user
 * session is an invalidated authentication. startObserving launches a collector on the UI scope
 * that combines foreground changes with the session flow. The single job field makes a repeated
 * start replace the old collector instead of adding one.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver
import com.meldalio.logbook.common.appactivationobserver.foregroundChanges
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class ForceLoginObserver @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val dispatcherProvider: DispatcherProvider,
    private val forceLoginActivityStarter: ForceLoginActivityStarter,
    private val uiCoroutineScope: UiCoroutineScope,
    private val userSessionStore: UserSessionStore,
) {

    private var displayForceLoginJob: Job? = null

    fun startObserving() {
        // Cancelling the previous job first keeps at most one collector alive; without it each
        // call would add another collector, and each would start the screen.
        displayForceLoginJob?.cancel()
        displayForceLoginJob = observeUserSessionForDisplayingForceLogin()
    }

    private fun observeUserSessionForDisplayingForceLogin(): Job = uiCoroutineScope.launch {
        // combine recomputes on every emission from either flow once both have emitted, and flowOn
        // moves that upstream work to the default dispatcher while collection stays on the UI
        // scope.
        combine(
            appActivationObserver.foregroundChanges(),
            userSessionStore.userSession
        ) { isInForeground, userSession ->
            isInForeground && userSession is UserSession.InvalidatedAuthentication
        }
            .flowOn(dispatcherProvider.default)
            .collectLatest { authExpired ->
                if (authExpired) {
                    // Called for each true value, not only when the value changes from false.
                    forceLoginActivityStarter.startAndKeepOnTop()
                }
            }
    }
}
