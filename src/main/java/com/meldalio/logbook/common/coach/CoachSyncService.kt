/*
 * Runs the authenticated coach sync. It first fetches the user's coaching status and saves it in
 * CoachStore, then fetches and saves information for one coach chosen from that status. The two
 * requests run in sequence because the coach id comes from the status that was just pulled. Any
 * failure ends the sync with an error SyncInfo, and every failure except NoConnectivityException
 * is also logged as a non-fatal crash.
 */
package com.meldalio.logbook.common.coach

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType.ALPHA
import com.meldalio.buildconfig.BuildType.DEBUG
import com.meldalio.buildconfig.BuildType.RELEASE
import com.meldalio.logbook.common.coach.api.CoachHttpService
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.monitoring.log.Log

internal class CoachSyncService(
    private val buildConfig: AppBuildConfig,
    private val coachHttpService: CoachHttpService,
    private val coachStore: CoachStore
) : AuthenticatedSyncService<CoachSyncSubject> {

    override val syncSubjectClass = CoachSyncSubject::class.java

    /**
     * If the status request fails, the store keeps its old status and information. If only the
     * information request fails, the new status has already been saved but the old information
     * stays.
     */
    override suspend fun sync(): SyncInfo = runCatching {
            pullCoachingStatus().let { pullCoachInformation(it) }
        }.fold(
            onSuccess = { createSuccessSyncInfo() },
            onFailure = {
                if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                createErrorSyncInfo(it)
            }
        )

    private suspend fun pullCoachingStatus(): CoachingStatus {
        val coachingStatus = coachHttpService.getCoachStatus().coachingStatus
        coachStore.coachingStatus = coachingStatus
        return coachingStatus
    }

    private suspend fun pullCoachInformation(coachingStatus: CoachingStatus) {
        // Falls back in order from the active coach to the first history entry to the build's
        // teaser coach. For example, with no active coach and an empty history, a RELEASE build
        // loads PRODUCTION_TEASER_COACH_ID.
        val coachUserId = coachingStatus.activeCoachUserId
            ?: coachingStatus.coachHistory.firstOrNull()
            ?: teaserCoachId

        val coachInformation = coachHttpService.getCoachInformation(coachUserId)
        coachStore.coachInformation = coachInformation
    }

    private val teaserCoachId
        get() = when (buildConfig.buildType) {
            DEBUG, ALPHA ->  ALPHA_TEASER_COACH_ID
            RELEASE -> PRODUCTION_TEASER_COACH_ID
        }

    companion object {
        const val ALPHA_TEASER_COACH_ID = "ms-e518e-2791-45b3-bcf9-7795955615fa"
        const val PRODUCTION_TEASER_COACH_ID = "ms-03bd7-b4c3-441c-b713-2fd7369e0980"
    }
}
