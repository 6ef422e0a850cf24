/*
 * Imports glucose readings from a Bluetooth meter as log entries. The readings are converted and
 * saved on the IO dispatcher; saving runs inside the persistence service's synchronized
 * data-import call. After a successful save, the UI dispatcher is used to notify the user and
 * import listeners, request a log entry sync, and hand the device, last sequence number and
 * imported count to the base class. If saving throws, the error is logged, the cancelled import is
 * tracked for the device model, and every later step is skipped.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.android.bloodGlucose
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.NotificationData
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.withContext

internal class LogEntryGlucoseReadingImporter(
    deviceStore: DeviceStore,
    syncTimeUpdater: DeviceSyncTimeUpdater,
    userPreferences: UserPreferences,
    private val bluetoothImportUserNotifier: BluetoothImportUserNotifier,
    private val glucoseReadingConverter: GlucoseReadingConverter,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
    private val dispatcherProvider: DispatcherProvider
) : LogbookGlucoseReadingImporter(deviceStore, userPreferences, syncTimeUpdater) {

    override suspend fun importGlucoseReadings(
        device: BloodGlucoseMeterDevice,
        glucoseReadings: Collection<GlucoseReading>
    ) {
        withContext(dispatcherProvider.io) {
            val converterResult = glucoseReadingConverter.convertReadingsToLogEntries(glucoseReadings)
            // When the converter reports no last sequence number, Int.MIN_VALUE is passed on to
            // onEntriesSaved instead.
            val latestSequenceNumber = converterResult.lastSequenceNumber ?: Int.MIN_VALUE
            val deviceModel = device.modelIdentifier

            // Exceptions are caught inside the synchronized block and turned into null, so a
            // failed save ends the import quietly rather than propagating to the caller.
            val resolvedEntities = logEntryPersistenceService.synchronizedCallForDataImport {
                try {
                    saveImportedEntries(converterResult.data)
                } catch (exception: Throwable) {
                    Log.logNonFatalCrash(exception)
                    DeviceTrack.importCancelled(deviceModel.id)
                    null
                }
            } ?: return@withContext null

            // All notification, listener, sync and sync-time work runs only after the save has
            // returned resolved entities.
            withContext(dispatcherProvider.ui) {
                // Only a single resolved entry yields an id; with several entries none is passed on.
                val entry = resolvedEntities.resolvedEntities.singleOrNull()
                val entryId = entry?.id
                // A single resolved entry whose id is null also gives no reference.
                val entryIdReference = when {
                    entryId != null -> ReadonlyEntryId.LogEntryId(entryId)
                    else -> null
                }
                bluetoothImportUserNotifier.onDataReceived(resolvedEntities.toNotificationData(device), entryIdReference)
                notifyImportListeners(resolvedEntities, device)

                syncCoordinator.sync(LogEntrySyncSubject::class.java)

                // Only the imported count is reported here; updated entries are counted in the
                // notification data but not passed to onEntriesSaved.
                onEntriesSaved(device, latestSequenceNumber, resolvedEntities.importedCount)
            }
        }
    }

    /**
     * The notification's glucose value comes from the first resolved entity, and is null when
     * nothing was resolved.
     */
    private fun ResolvedEntities<LogEntry>.toNotificationData(device: BloodGlucoseMeterDevice): NotificationData {
        return NotificationData(
            importedCount,
            updatedCount,
            device,
            resolvedEntities.firstOrNull()?.bloodGlucose
        )
    }
}
