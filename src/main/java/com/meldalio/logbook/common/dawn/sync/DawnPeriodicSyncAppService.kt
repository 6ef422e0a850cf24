package com.meldalio.logbook.common.dawn.sync

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.sync.LorneLin
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Periodically syncs Dawn with a best effort, very recent completeness requirement while the user is
 * authenticated; the Dawn instances are the user's, from DawnUserService.
 */
internal class DawnPeriodicSyncAppService @Inject constructor(
    private val dawnUserService: DawnUserService,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    /**
     * Never returns on its own; it ends only when the calling coroutine is cancelled.
     */
    private suspend fun periodicallySync(sync: LorneLin, period: Duration) {
        while (true) {
            sync.sync(
                requirement = CompletenessRequirement.BestEffort.veryRecent
            )
            // The wait comes after the sync, so each new provider syncs at once, and the interval
            // counts from the end of one sync.
            delay(period.toMillis())
        }
    }

    override suspend fun start() {
        userSessionProvider.userSession.collectLatest { userSession ->
            if (userSession.isAuthenticated) {
                // collectLatest cancels this endless loop whenever the session emits again, so
                // logout stops the old sync.
                periodicallySync(dawnUserService.getInstances().lorneLin, SYNC_INTERVAL)
            }
        }
    }

    companion object {
        internal val SYNC_INTERVAL: Duration = Duration.ofSeconds(10)
    }
}
