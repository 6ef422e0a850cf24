/*
 * Refreshes remote patient monitoring data every five minutes while the app is in the foreground,
 * the session is authenticated and RPM is enabled. The three conditions are combined into one
 * flow, and collectLatest restarts or stops the refresh loop on each change.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class RemotePatientMonitoringPeriodicSyncAppService(
    private val appActivationObserver: AppActivationObserver,
    private val dispatcherProvider: DispatcherProvider,
    private val refreshAllRemotePatientMonitoringData: RefreshAllRemotePatientMonitoringDataUseCase,
    private val rpmEnabledUseCase: RPMEnabledUseCase,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    override suspend fun start(): Unit = withContext(dispatcherProvider.default) {
        // Called once up front; its result is unused.
        rpmEnabledUseCase()

        // A null enabled state counts as disabled; combine emits only after all three flows have
        // emitted.
        val shouldBeRunning: Flow<Boolean> = combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
            rpmEnabledUseCase.isRPMEnabledState(),
        ) { isInForeground, session, isRPMEnabled ->
            isInForeground &&
                session.isAuthenticated &&
                isRPMEnabled == true
        }

        // collectLatest cancels the running refresh loop whenever the state changes
        shouldBeRunning.collectLatest { running ->
            while (running) {
                // Runs at once when the conditions turn true, then after each delay; a false value
                // skips the loop.
                refreshAllRemotePatientMonitoringData(true)
                delay(FIVE_MINUTES.toMillis())
            }
        }
    }

    companion object {

        internal val FIVE_MINUTES: Duration = Duration.ofMinutes(5)
    }
}
