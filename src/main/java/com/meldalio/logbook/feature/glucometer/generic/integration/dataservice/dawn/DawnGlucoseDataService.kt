/*
 * Stores glucose data points in Dawn, runs a time-bounded sync through lorneLin, then reads blood
 * glucose entries back to report which of the upserted ids are present. saveGlucoseData drives the
 * sequence in order: upsert, sync, observe, filter. Sync failures and timeouts are logged and the
 * save carries on, while an InternalStorageException becomes an Error result.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.dawn

import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataService
import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataServiceResult
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.InternalStorageException
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import com.quanoto.rmf.dawn.sync.LorneLin
import java.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DawnGlucoseDataService(
    private val dawn: Dawn,
    private val lorneLin: LorneLin
) : GlucoseDataService<UpsertDataPoint<*>> {

    private companion object {
        /**
         * Upper bound for one sync; once it passes, the sync is abandoned and the save goes on.
         */
        private val SYNC_TIMEOUT = 15.toDuration(DurationUnit.SECONDS)
    }

    private suspend fun reconcileWithBackend() {
        try {
            withTimeout(SYNC_TIMEOUT) {
                    lorneLin.sync(
                        requirement = CompletenessRequirement.BestEffort(
                            Duration.ofSeconds(0),
                            CompletenessRequirement.SyncScheduling.SERIAL
                        )
                    )
            }
        } catch (e: Exception) {
            // Cancellation from outside must propagate so the calling coroutine stops; a timeout
            // and any other exception are only logged.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            }
            Log.logNonFatalCrash(e)
        }
    }

    override suspend fun saveGlucoseData(list: List<UpsertDataPoint<*>>): GlucoseDataServiceResult {
        // Empty input skips storage and sync entirely.
        if (list.isEmpty()) {
            return GlucoseDataServiceResult.Success(0)
        }
        // Only InternalStorageException is caught here; other failures from upsert or observe
        // reach the caller. The read-back window starts at the earliest start time, e.g. starts at
        // 1000 and 2000 ms give a range from 1000 to Timestamp.MAX.
        try {
            //get min timestamp from new dawn entries
            val minTimestamp = list.minBy { e -> e.start }.start.toInstant().toEpochMilli()
            //get ids of inserted items
            val insertedIds = dawn.upsert(list)

            // reconcile with backend
            reconcileWithBackend()

            // first() takes a single emission of the observed query instead of keeping the flow
            // open.
            val allInserted = dawn.observe(
                BloodGlucose::class,
                observedTimeRange = TimeRange(Timestamp.fromEpochMilli(minTimestamp), Timestamp.MAX)
            ).first().items
            // Keeps only valid blood glucose points whose ids came back from this upsert, so other
            // points in the window are not counted.
            val allBG = allInserted
                .filterIsInstance<QueryItem.Valid<*>>()
                .map { it.dataPoint }
                .filter { insertedIds.contains(it.id) }
            // Points without a source are dropped, and duplicate sources collapse into one set
            // entry.
            val glucoseSources = allBG.mapNotNull { it.source }.toSet()
            return GlucoseDataServiceResult.Success(
                newInsertedCount = allBG.size,
                dataPointIds = allBG.map { it.id },
                bloodGlucoseSources = glucoseSources
            )
        } catch (e: InternalStorageException) {
            Log.logNonFatalCrash(e)
            return GlucoseDataServiceResult.Error(e)
        }
    }

}
