/*
 * Synchronizes local sensor measurements with the server in two phases: push, then pull. Push
 * first uploads every unsynced measurement in batches. Pull runs only when the
 * DAWN_SENSORMEASUREMENTS feature is disabled; it fetches pages and saves each page's measurements
 * and cursor through the store. Any exception from either phase becomes an error SyncInfo, and a
 * later sync resumes from whatever was already saved.
 */
package com.meldalio.logbook.common.sensormeasurementsync

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import java.time.Instant
import retrofit2.HttpException
import retrofit2.Response

@UserScope
class SensorMeasurementSyncService(
    private val dao: SensorMeasurementStorageProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val httpService: SensorsMeasurementsHttpService,
    private val sensorMeasurementSyncStore: SensorMeasurementSyncStore,
) : AuthenticatedSyncService<SensorMeasurementSyncSubject> {

    companion object {
        const val LINK_HEADER = "Link"
        const val UPLOAD_ITEM_LIMIT = 500
    }

    /**
     * The sync framework uses this class to tell which subject this service handles.
     */
    override val syncSubjectClass: Class<SensorMeasurementSyncSubject> = SensorMeasurementSyncSubject::class.java

    override suspend fun sync(): SyncInfo {
        return runCatching {
            buildPushSequence()
            if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_SENSORMEASUREMENTS)) {
                buildPullSequence()
            }
        }.fold(
            onSuccess = { createSuccessSyncInfo() },
            onFailure = { throwable ->
                if (throwable !is NoConnectivityException) {
                    // Missing connectivity is expected, so it is not reported as a crash, but it
                    // is still returned as an error.
                    Log.logNonFatalCrash(throwable)
                }

                createErrorSyncInfo(throwable)
            }
        )
    }

    private suspend fun buildPullSequence() {
        var response: Response<SensorMeasurementsResponse>

        // keep fetching pages while the server announces more via the Link header
        do {
            // Each request reads the cursor saved by the previous iteration, so every pass asks
            // for the next page.
            response = httpService.getSensorMeasurements(
                latestSyncedId = sensorMeasurementSyncStore.lastSyncedId,
                since = sensorMeasurementSyncStore.lastSyncTime?.epochSecond,
            )

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            // The loop continues only while this header is present, whatever its value.
            val link = response.raw().headers[LINK_HEADER]
            // A missing body throws, which runCatching in sync turns into an error result.
            val body = requireNotNull(response.body())

            // Measurements are stored before the cursor advances, so a failure here leaves the old
            // cursor in place.
            dao.saveAllSensorMeasurementDTO(body.sensorMeasurements)
            sensorMeasurementSyncStore.saveSync(
                body.lastId,
                body.lastModifiedAt?.let(Instant::ofEpochSecond)
            )
        } while (link != null)
    }

    private suspend fun buildPushSequence() {
        val sensorMeasurementsToSync = dao.getUnsyncedMeasurements()

        if (sensorMeasurementsToSync.isNotEmpty()) {
            // measurements need to be uploaded in batches of UPLOAD_ITEM_LIMIT
            for (chunk in sensorMeasurementsToSync.chunked(UPLOAD_ITEM_LIMIT)) {
                // For example, 1200 unsynced measurements give chunks of 500, 500 and 200, so
                // three PUT requests.
                val putSensorMeasurementRequest = PutSensorMeasurementRequest(chunk)
                val putSensorMeasurementsResponse = httpService.putSensorMeasurements(
                    putSensorMeasurementRequest
                )
                // Ids of a chunk that is not successful are not updated and are picked up again
                // next sync, while later chunks are still sent. An exception from the call instead
                // aborts the whole sync.
                if (putSensorMeasurementsResponse.raw().isSuccessful) {
                    dao
                        .updateSyncStatus(chunk.map { it.id }, 0)
                }
            }
        }
    }
}
