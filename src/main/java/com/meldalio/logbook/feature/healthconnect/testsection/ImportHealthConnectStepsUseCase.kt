/*
 * Imports step records from Health Connect into Dawn and then records a new sync time. The use
 * case first checks the feature flag and the client. It builds a read window from the Health
 * Connect device's last sync time, then reads StepsRecord results page by page. On each page it
 * drops records that lack zone offsets and upserts the rest. The last sync time is set to the
 * instant captured at the start only when every page succeeds; any exception is logged and
 * returned as a failed Result.
 */
package com.meldalio.logbook.feature.healthconnect.testsection

import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory
import com.meldalio.logbook.feature.healthconnect.device.getHealthConnectDevice
import com.meldalio.logbook.feature.healthconnect.sync.steps.mapToDawnDataPoints
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.Dawn
import java.time.Instant

class ImportHealthConnectStepsUseCase(
    private val healthConnectClientFactory: HealthConnectClientFactory,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dawn: Dawn,
    private val updateHealthDataProviderLastSync: UpdateHealthDataProviderLastSyncUseCase,
) {

    suspend operator fun invoke(): Result<Unit> {
        // Captured once before reading, so the window end and the stored sync time are the same
        // instant.
        val now = CurrentTime.getNowZonedDateTime()

        runCatching {
            val healthConnectClientResult = healthConnectClientFactory.create()
            check(enabledFeatureProvider.isFeatureEnabled(EnabledFeature.HEALTH_CONNECT)) { IllegalStateException("Health Connect Feature is not enabled") }
            check(healthConnectClientResult.isSuccess) { IllegalStateException("Health Connect is not available") }
            val healthConnectClient = healthConnectClientResult.getOrThrow()

            val healthConnectDevice = deviceStore.getHealthConnectDevice()
            val lastSyncTime = healthConnectDevice.lastSyncTime

            // The window starts one day before the last sync, for example a sync at 10:00 on day 5
            // reads from 10:00 on day 4. Records in the overlap are read again and go through
            // dawn.upsert. With no previous sync, the start stays null.
            val startTime: Instant? = lastSyncTime?.minusDays(1)?.toInstant()
            val endTime: Instant = now.toInstant()

            val timeRangeFilter = createTimeRangeFilter(startTime, endTime)

            var pageToken: String? = null

            // Reads page by page until no further page token is returned
            while (true) {
                val response = healthConnectClient.readRecords(
                    ReadRecordsRequest(
                        recordType = StepsRecord::class,
                        timeRangeFilter = timeRangeFilter,
                        dataOriginFilter = emptySet(),
                        pageSize = PAGE_SIZE,
                        pageToken = pageToken
                    )
                )

                Log.d(LOG_TAG, "Request for ${timeRangeFilter.startTime} to ${timeRangeFilter.endTime} with token $pageToken brought ${response.records.size} records")

                // Records without zone offsets are reported and skipped
                val webDataPoints = response.records
                    .filter {
                        // A record is kept only when both its start and end zone offsets are
                        // present.
                        val hasRecognizedTimezone = it.startZoneOffset != null && it.endZoneOffset != null

                        if (!hasRecognizedTimezone) {
                            Log.logNonFatalCrash("StepsRecord without zone offset: $it")
                        }

                        hasRecognizedTimezone
                    }
                store(webDataPoints)

                val nextPageToken = response.pageToken
                // The loop ends on a null or blank token, so a page without a token is the final
                // page.
                if (nextPageToken.isNullOrBlank()) {
                    break
                }
                pageToken = nextPageToken
            }
        }
            .onSuccess {
                Log.d(LOG_TAG, "Setting last sync time to $now")
                // The device is fetched again here only to get its storeId for the sync-time
                // update.
                updateHealthDataProviderLastSync(deviceStore.getHealthConnectDevice().storeId, now.toOffsetDateTime())
            }
            .onFailure { e -> Log.logNonFatalCrash(e) }
            .onFailure { throwable -> return Result.failure(throwable) }

        return Result.success(Unit)
    }

    private fun createTimeRangeFilter(startTime: Instant?, endTime: Instant): TimeRangeFilter {
        // A null start gives a filter that is open at the start and bounded at endTime.
        return if (startTime == null) {
            TimeRangeFilter(null, endTime)
        } else {
            // This fails when the stored last sync time is more than a day after now. The
            // IllegalArgumentException is caught by runCatching and returned as a failure.
            require(startTime.isBefore(endTime)) {
                "end time needs be after start time"
            }
            TimeRangeFilter(startTime, endTime)
        }
    }

    private suspend fun store(
        list: List<StepsRecord>,
    ) {
        // Pages where no record survives the filter skip the upsert call.
        if (list.isNotEmpty()) {
            dawn.upsert(list.mapToDawnDataPoints())
        }
    }

    companion object {

        const val LOG_TAG = "HealthConnectSync"

        /**
         * The largest number of records requested for each page.
         */
        private const val PAGE_SIZE = 500
    }
}
