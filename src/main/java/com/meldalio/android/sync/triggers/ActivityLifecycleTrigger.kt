/*
 * Runs a full sync when the activity resumes with an authenticated user, but only after a long
 * enough gap since the last pause. activityPaused must be called on each pause for the gap to be
 * measured.
 */
package com.meldalio.android.sync.triggers

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncTrigger
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

/**
 * This [SyncTrigger] implementation triggers a sync if more than 10sec past on resuming
 * the activity.
 */
class ActivityLifecycleTrigger(
        private val userSessionProvider: UserSessionProvider,
        private val syncCoordinator: SyncCoordinator
) : SyncTrigger {

    /**
     * Stays 0 until the first pause, so a resume before any pause gives a huge delta and always
     * syncs.
     */
    private var lastPauseTime: Long = 0

    fun activityPaused() {
        lastPauseTime = System.currentTimeMillis()
    }

    fun activityResumed() {
        val delta = System.currentTimeMillis() - lastPauseTime
        if (userSessionProvider.isAuthenticated) {
            // A negative delta means the clock moved backwards, which also triggers a sync. For
            // example, a pause at 1000 and a resume at 12001 gives 11001 > 10000, so it syncs; a
            // gap of exactly 10000 does not.
            if (delta > THRESHOLD || delta < 0) {
                syncCoordinator.syncAll()
            }
        }
    }

    companion object {

        private const val THRESHOLD = 10000
    }

}
