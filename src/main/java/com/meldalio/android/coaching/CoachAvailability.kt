/*
 * Answers two yes/no questions from the stored coaching status, both false when no status is
 * stored: whether coaching is unlocked, and whether a canceled coaching still has a coach in its
 * history.
 */
package com.meldalio.android.coaching

import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.coach.CoachingStatus

class CoachAvailability(
    private val coachStore: CoachStore,
) {

    fun isCoachHistoryNotEmpty(): Boolean {
        val coachingStatus = coachStore.coachingStatus ?: return false
        return coachingStatus.status == CoachingStatus.Status.CANCELED &&
                coachingStatus.coachHistory.isNotEmpty()
    }

    fun isCoachUnlocked(): Boolean {
        val coachingStatus = coachStore.coachingStatus
        return coachingStatus?.status == CoachingStatus.Status.UNLOCKED
    }
}
