package com.meldalio.logbook.common.network.factory

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay

class PeriodicBackendUpdateUserService(
    private val updateBackend: UpdateBackendUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
) : UserServiceStart {

    /**
     * Instant.MIN makes the first check outdated, so an update runs as soon as start() begins.
     */
    private var lastSyncTime = Instant.MIN

    override suspend fun start() {
        while(true) {
            // Checked hourly, so an update starts between 24 and 25 hours after the last success.
            while (!isOutdated()) {
                delay(UPDATE_INTERVAL.toMillis())
            }
            // Only a successful update resets the stale timer.
            updateBackend().onSuccess {
                lastSyncTime = currentTimeProvider.getClock().instant()
            }
            // A failed update waits one check interval before the next attempt.
            if (isOutdated()) {
                delay(UPDATE_INTERVAL.toMillis())
            }
        }
    }

    /**
     * Strictly greater, so exactly 24 hours is not yet outdated.
     */
    private fun isOutdated() = Duration.between(lastSyncTime, currentTimeProvider.getClock().instant()) > STALE_TIME

    companion object {
        // How often the service checks for updates from the backend.
        internal val UPDATE_INTERVAL: Duration = Duration.ofHours(1)

        // How long to wait since the last fetch of backend data before a new one is started.
        internal val STALE_TIME: Duration = Duration.ofHours(24)
    }
}
