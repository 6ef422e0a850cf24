/*
 * Cleans up and reports locally stored sensor measurements when the user service starts. start
 * checks the feature flag and the count saved in SensorMeasurementSyncStore before calling
 * runCleanup. runCleanup compares the DAO's stored total with the unsynced list from the storage
 * provider. The saved lastTrackedUnsyncedCount does two jobs: it suppresses repeated tracking
 * events, and once it is zero, every later start returns before touching the DAO.
 */
package com.meldalio.logbook.common.sensormeasurement.cleanup

import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.sensormeasurement.cleanup.track.SensorMeasurementTrack
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementStorageProvider
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log

/**
 * Runs only while [EnabledFeature.DAWN_SENSORMEASUREMENTS] is enabled.
 *
 * Deletes all locally stored sensor measurements once none of them is left unsynced, and tracks
 * the unsynced counts per type whenever their total differs from the last tracked total.
 */
@UserScope
class SensorMeasurementCleanupUserService(
    private val dao: SensorMeasurementDAO,
    private val storageProvider: SensorMeasurementStorageProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val syncStore: SensorMeasurementSyncStore,
) : UserServiceStart {

    override suspend fun start() {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_SENSORMEASUREMENTS)) return
        // A stored zero means an earlier run deleted everything or found nothing, so later starts
        // do no counting, tracking or deleting.
        if (syncStore.lastTrackedUnsyncedCount == 0) return
        // Only IllegalStateException is logged as a non-fatal crash; any other exception from
        // runCleanup propagates to the caller of start.
        try {
            runCleanup()
        } catch (e: IllegalStateException) {
            Log.logNonFatalCrash(e, "SensorMeasurementCleanupUserService failed")
        }
    }

    private fun runCleanup() {
        val total = dao.count()
        val unsyncedMeasurements = storageProvider.unsyncedMeasurements
        val cgm = unsyncedMeasurements.count { it.type == "CGM" }
        val pedometer = unsyncedMeasurements.count { it.type == "PEDOMETER" }
        val pumpBasalRate = unsyncedMeasurements.count { it.type == "BASALRATE" }
        // Only these three type strings are counted, so unsynced measurements of any other type
        // are ignored and can let the data be treated as fully synced.
        val unsynced = cgm + pedometer + pumpBasalRate
        if (total == 0L && unsynced == 0) {
            syncStore.lastTrackedUnsyncedCount = 0
            return
        }
        // Example: a total of 120 with no unsynced rows waits on the DAO, deletes all 120, tracks
        // (0, 0, 0, 120) and stores 0.
        if (unsynced == 0) {
            dao.waitForCompletion()
            dao.deleteAll()
            SensorMeasurementTrack.unsyncedSensorMeasurement(0, 0, 0, total)
            syncStore.lastTrackedUnsyncedCount = 0
            return
        }
        // Example: counts of 3, 2 and 0 give 5; if 7 was stored, (3, 2, 0, total) is tracked and 5
        // is stored, and a later run that finds 5 again tracks nothing.
        if (unsynced != syncStore.lastTrackedUnsyncedCount) {
            SensorMeasurementTrack.unsyncedSensorMeasurement(
                cgm, pedometer, pumpBasalRate, total
            )
            syncStore.lastTrackedUnsyncedCount = unsynced
        }
    }
}
