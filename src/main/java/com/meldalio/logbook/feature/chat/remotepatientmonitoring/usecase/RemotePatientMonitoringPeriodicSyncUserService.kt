/*
 * Runs a periodic refresh of remote patient monitoring data for the signed-in user. The app
 * foreground state, the user session and the RPM enabled state are combined into one flag. While
 * the flag is true, data is refreshed at once and then every five minutes. Each new value of the
 * flag makes collectLatest cancel the running loop.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

@UserScope
class RemotePatientMonitoringPeriodicSyncUserService(
    private val appActivationObserver: AppActivationObserver,
    private val dispatcherProvider: DispatcherProvider,
    private val refreshAllRemotePatientMonitoringData: RefreshAllRemotePatientMonitoringDataUseCase,
    private val rpmEnabledUseCase: RPMEnabledUseCase,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {

    companion object {
        internal val FIVE_MINUTES: Duration = Duration.ofMinutes(5)
    }

    /**
     * Runs on the default dispatcher and keeps collecting, so start does not return while the
     * combined flows stay active.
     */
    override suspend fun start() = withContext(dispatcherProvider.default) {
        rpmEnabledUseCase()
        // combine emits only after all three flows have emitted at least once, then again on any
        // change to one of them.
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
            rpmEnabledUseCase.isRPMEnabledState(),
        ) { appForegrounded, userSession, isRPMEnabled ->
            appForegrounded && userSession.isAuthenticated && isRPMEnabled
        }.collectLatest { enabled ->
            if (!enabled) {
                return@collectLatest
            }

            refreshAllRemotePatientMonitoringData(forceRefresh = true)

            // The loop ends by cancellation. For example, refreshes run at 0 and 5 minutes; if the
            // app is backgrounded at 7 minutes, the new false value cancels the pending delay.
            while (true) {
                delay(FIVE_MINUTES.toMillis())
                if (!enabled) {
                    // stop the loop when monitoring is disabled
                    break
                }

                refreshAllRemotePatientMonitoringData(forceRefresh = true)
            }
        }
    }
}
