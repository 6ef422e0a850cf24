/*
 * Runs an endless background sync. After a two-second start delay, it syncs with a best-effort
 * very-recent requirement, then waits five minutes between rounds.
 */
package com.meldalio.logbook.common.dawn.service

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.sync.LorneLin
import com.meldalio.logbook.common.appservice.UserServiceStart

import java.time.Duration

import javax.inject.Inject

import kotlinx.coroutines.delay

internal class DawnPeriodicSyncUserService @Inject constructor(
    private val lorneLin: LorneLin
) : UserServiceStart {

    override suspend fun start() {
        delay(INITIAL_SYNC_DELAY.toMillis())
        // The loop has no exit condition, so it runs until the coroutine is cancelled or sync
        // throws.
        while (true) {
            lorneLin.sync(
                requirement = CompletenessRequirement.BestEffort.veryRecent,
            )
            delay(SYNC_INTERVAL.toMillis())
        }
    }

    companion object {
        internal val INITIAL_SYNC_DELAY: Duration = Duration.ofSeconds(2)
        internal val SYNC_INTERVAL: Duration = Duration.ofMinutes(5)
    }
}
