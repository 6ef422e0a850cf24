/*
 * Runs a last sync before logout: it starts a full sync through the coordinator, then runs three
 * jobs at once on the default dispatcher and suspends until all of them finish. Each job catches
 * and logs its own failure, so one failing job does not cancel the others or make the call fail.
 */
package com.meldalio.logbook.common.logout

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.monitoring.log.Log
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityUploader
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quanoto.rmf.dawn.sync.LorneLin

class SyncBeforeLogoutUseCase(
    private val bolusCalculatorTraceabilityUploader: BolusCalculatorTraceabilityUploader,
    private val lorneLin: LorneLin,
    private val dispatcherProvider: DispatcherProvider,
    private val storage: BolusCalculatorTraceabilityStorage,
    private val syncCoordinator: SyncCoordinator,
) {

    suspend operator fun invoke() = withContext(dispatcherProvider.default) {
        syncCoordinator.syncAll()

        listOf(
            launch {
                try {
                    syncCoordinator.awaitAllSyncsCompleted()
                } catch (error: Throwable) {
                    Log.logNonFatalCrash(error)
                }
            },
            launch {
                try {
                    bolusCalculatorTraceabilityUploader.notifyNewData()

                    // Poll until the storage has been drained, at most MAX_UPLOAD_RETRIES times
                    for (attempt in 0 until MAX_UPLOAD_RETRIES) {
                        if (storage.loadItems().isEmpty()) break
                        // Each of the five checks that finds items is followed by a one-second
                        // delay, so the wait lasts about five seconds at most. Items still stored
                        // after that are left there.
                        delay(1_000)
                    }
                } catch (error: Throwable) {
                    Log.logNonFatalCrash(error)
                }
            },
            launch {
                try {
                    lorneLin.sync(requirement = BestEffort(Duration.ofMillis(0), SyncScheduling.SERIAL))
                } catch (error: Throwable) {
                    Log.logNonFatalCrash(error)
                }
            }
        ).joinAll()
    }

    companion object {
        private const val MAX_UPLOAD_RETRIES = 5
    }
}
