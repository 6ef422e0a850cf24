/*
 * Fetches challenges and their configurations from the HTTP service and saves both into the
 * challenges store, returning the outcome as a SyncInfo. sync runs the whole sequence inside
 * runCatching, so any exception is logged as a non-fatal crash and returned as an error result
 * rather than thrown.
 */
package com.meldalio.logbook.common.challenge

import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChallengesSyncService @Inject constructor(
    private val httpService: ChallengesHttpService,
    private val challengesStore: ChallengesStore,
) : SyncService<ChallengesSyncSubject> {
    override val syncSubjectClass: Class<ChallengesSyncSubject> = ChallengesSyncSubject::class.java

    override suspend fun sync(): SyncInfo = runCatching {
        buildSyncSequence()
    }.fold(
        onSuccess = { createSuccessSyncInfo(it) },
        onFailure = {
            Log.logNonFatalCrash(it)
            createErrorSyncInfo(it)
        },
    )

    /**
     * Both requests complete before anything is saved, so a failed request leaves the store
     * unchanged, while a failed configuration save leaves the new challenges already stored.
     */
    private suspend fun buildSyncSequence() {
        val challenges = httpService.getChallenges().challenges
        val configurations = httpService.getChallengesConfiguration().challengeConfigurations

        challengesStore.saveChallenges(challenges)
        challengesStore.saveChallengeConfigurations(configurations)
    }
}
