/*
 * Imports Health Connect step records into Dawn storage, one window per run. invoke reads
 * StepsRecord pages through the client result from the factory, drops records lacking zone
 * offsets, and hands each page to store. store inserts the page; if the insert fails because the
 * source is duplicated, it clears that page's time span and re-inserts, skipping duplicates. The
 * window starts one day before the stored last sync time and ends at this run's start instant.
 * That instant becomes the new last sync time only when the whole run succeeds.
 */
package com.meldalio.logbook.feature.healthconnect.sync

import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.Dawn
import com.meldalio.dawn.SourceDuplicationBehavior
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.healthconnect.HealthConnectStateStore
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory
import com.meldalio.logbook.feature.healthconnect.sync.dawn.mapToDawnDataPoints
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay

public class ImportHealthConnectStepsUseCase(
    private val healthConnectClientFactory: HealthConnectClientFactory,
    private val healthConnectStateStore: HealthConnectStateStore,
    private val clearHealthConnectSteps: ClearHealthConnectStepsUseCase,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dawn: Dawn,
) {

    /**
     * With no previous sync the start is null, so every record before end is requested; otherwise
     * only records between start and end are requested.
     */
    private fun createTimeRangeFilter(start: Instant?, end: Instant): TimeRangeFilter {
        return if (start == null) {
            TimeRangeFilter.before(end)
        } else {
            TimeRangeFilter.between(start, end)
        }
    }

    /**
     * start and end are used only in the failure log message; an empty page returns without
     * touching storage.
     */
    private suspend fun store(records: List<StepsRecord>, start: Instant?, end: Instant) {
        if (records.isEmpty()) return
        runCatching {
            dawn.insert(records.mapToDawnDataPoints(), SourceDuplicationBehavior.THROW_EXCEPTION)
        }.onFailure { e ->
            Log.logNonFatalCrash(e, "Failed to store steps records between $start and $end")
            // Only duplicate-source failures are retried; other insert failures are rethrown, so
            // they fail invoke(). An exception from the retry propagates.
            if (e is DataPointSourceDuplicatedException) {
                Log.d(LOG_TAG, "DataPointSourceDuplicatedException detected - Clearing steps records and retrying.")
                // The cleared span runs from the earliest record start to the latest record end in
                // this page.
                val timeRange = TimeRange(
                    records.minOf { it.startTime }.toTimestamp(),
                    records.maxOf { it.endTime }.toTimestamp(),
                )
                // Clears only the span covered by this page, so records stored from earlier pages
                // of the same sync are kept.
                clearHealthConnectSteps(timeRange)
                // Wait a moment before re-inserting the records, skipping duplicates this time.
                delay(1_500)
                dawn.insert(records.mapToDawnDataPoints(), SourceDuplicationBehavior.SKIP_INSERT)
            } else {
                throw e
            }
        }
    }

    public suspend operator fun invoke(): Result<Unit> {
        // Captured once before reading, so the same instant bounds the query and becomes the next
        // last sync time.
        val endTs = CurrentTime.getNowInstant()
        val result = runCatching {
            healthConnectClientFactory.create().run {
                // A disabled feature or an unavailable client throws here, and runCatching turns
                // it into a failed result.
                check(enabledFeatureProvider.isFeatureEnabled(EnabledFeature.HEALTH_CONNECT)) {
                    IllegalStateException("Health Connect Feature is not enabled")
                }

                check(isSuccess) { IllegalStateException("Health Connect is not available") }

                // Going back one day overlaps the previous window: a last sync at 10:00 makes this
                // run start at 10:00 the day before. Re-read records can then hit the duplicate
                // path in store.
                val startTs = healthConnectStateStore.getLastSyncTime()?.minus(1, ChronoUnit.DAYS)
                val timeRangeFilter = createTimeRangeFilter(startTs, endTs)
                // A null token requests the first page.
                var currentToken: String? = null
                do {
                    val response = getOrThrow().readRecords(
                        ReadRecordsRequest(
                            recordType = StepsRecord::class,
                            timeRangeFilter = timeRangeFilter,
                            pageToken = currentToken,
                        )
                    )
                    Log.d(LOG_TAG, "Request for ${timeRangeFilter.startTime} to ${timeRangeFilter.endTime} with token $currentToken brought ${response.records.size} records")

                    // A record missing either zone offset is logged and left out of the page.
                    val recordsHavingZoneOffset = response.records.filterTo(mutableListOf<StepsRecord>()) {
                        if (it.startZoneOffset != null && it.endZoneOffset != null) {
                            true
                        } else {
                            Log.logNonFatalCrash("StepsRecord without zone offset: $it")
                            false
                        }
                    }

                    store(recordsHavingZoneOffset, startTs, endTs)

                    // A null or blank token ends the loop after this page.
                    currentToken = response.pageToken?.takeIf { it.isNotBlank() }
                } while (currentToken != null)
            }
        }

        // A failed run leaves the last sync time unchanged, so the next run reads the same window
        // again.
        if (result.isSuccess) {
            Log.d(LOG_TAG, "Setting last sync time to $endTs")
            healthConnectStateStore.setLastSyncTime(endTs)
        }

        // Failures are logged here and still returned to the caller.
        result.exceptionOrNull()?.let { Log.logNonFatalCrash(it) }
        return result
    }

    companion object {
        const val LOG_TAG = "HealthConnectSync"
        private const val PAGE_SIZE = 500
    }
}
