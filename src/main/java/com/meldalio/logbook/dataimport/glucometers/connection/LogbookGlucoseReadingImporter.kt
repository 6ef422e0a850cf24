/*
 * Imports glucose readings from a blood glucose meter and records what follows from them. Readings
 * are converted to log entries and saved inside the persistence service's data-import call on the
 * IO dispatcher. Only after a successful save does the work switch to the UI dispatcher, where it
 * stores the last sequence number on the meter's device record, updates the device sync time,
 * notifies the user, requests a log entry sync, adds to the Roche strip counter and tracks the
 * session. A failed save is logged and tracked as a cancelled import, and none of those later
 * steps run.
 */
package com.meldalio.logbook.dataimport.glucometers.connection

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.extension.save
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporter
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.dataimport.BluetoothImportUserNotifier
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucoseReadingConverter
import com.meldalio.monitoring.log.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext

internal class LogbookGlucoseReadingImporter(
    private val bluetoothImportUserNotifier: BluetoothImportUserNotifier,
    private val glucoseReadingConverter: GlucoseReadingConverter,
    private val deviceStore: DeviceStore,
    private val userPreferences: UserPreferences,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
    private val appActivationObserver: AppActivationObserver,
    private val syncTimeUpdater: DeviceSyncTimeUpdater,
    private val dispatcherProvider: DispatcherProvider
) : GlucoseReadingImporter {

    override suspend fun importGlucoseReadings(
        bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        glucoseReadings: Collection<GlucoseReading>
    ) {
        withContext(dispatcherProvider.io) {
            val logEntryConversionResult = glucoseReadingConverter.convertReadingsToLogEntries(glucoseReadings)
            // Int.MIN_VALUE marks a batch without a sequence number, for example when the
            // converter returns null for lastSequenceNumber; updateSequenceNumber ignores it
            // because it is not positive.
            val sequenceNumber = AtomicInteger(Int.MIN_VALUE)
            val deviceModel = bloodGlucoseMeterDevice.modelIdentifier
            sequenceNumber.set(logEntryConversionResult.lastSequenceNumber ?: Int.MIN_VALUE)

            // The block returns the resolved entities, or null when saving throws; the elvis then
            // returns from withContext, so nothing after the save runs for a failed batch.
            val result = logEntryPersistenceService.synchronizedCallForDataImport { logEntryStore ->
                try {
                    logEntryStore.saveImportedEntries(logEntryConversionResult.logEntries)
                } catch (e: Throwable) {
                    Log.logNonFatalCrash(e)
                    DeviceTrack.importCancelled(deviceModel.id)
                    null
                }
            } ?: return@withContext

            // onEntriesSaved expects to be called on the UI thread, so the follow-up steps run on
            // the UI dispatcher rather than the IO one.
            withContext(dispatcherProvider.ui) {
                val macAddress = bloodGlucoseMeterDevice.bluetooth().macAddress
                onEntriesSaved(
                    address = macAddress,
                    bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
                    sequenceNumber = sequenceNumber.get(),
                    resolvedEntities = result
                )
            }
        }
    }

    // Called from UI thread only.
    private suspend fun onEntriesSaved(
        address: String,
        bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        sequenceNumber: Int,
        resolvedEntities: ResolvedEntities<LogEntry>
    ) {
        // These steps run in order on the same call; the sequence number and sync time are stored
        // before the user is notified and the log entry sync is requested.
        updateSequenceNumber(address, sequenceNumber)
        syncTimeUpdater.updateSyncTimeForDevice(bloodGlucoseMeterDevice.modelIdentifier.id, address)
        bluetoothImportUserNotifier.onDataReceived(resolvedEntities, bloodGlucoseMeterDevice)
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
        updateStripsCount(bloodGlucoseMeterDevice.modelIdentifier, resolvedEntities)

        trackImportSessionsCount(resolvedEntities)
        trackBGMeter(bloodGlucoseMeterDevice.modelIdentifier)
    }

    private fun trackBGMeter(deviceModel: DeviceModel) {
        // The second argument is the negation of the current foregroundChanges value.
        DeviceTrack.importFinished(
            deviceModel.id,
            !appActivationObserver.foregroundChanges.value
        )
    }

    private fun trackImportSessionsCount(resolvedEntities: ResolvedEntities<LogEntry>) {
        val importSessionCount: Int = updateImportSessionCount()
        DeviceTrack.importSessionCount(importSessionCount, resolvedEntities.importedCount)
    }

    private fun updateImportSessionCount(): Int {
        val key = UserPreferenceKey.BG_IMPORT_SESSION_COUNT
        // A missing increment would leave the stored counter unchanged; for example, a stored 4
        // becomes 5, which is saved and then passed to tracking with the imported count.
        val sessionCount = userPreferences.getValue(key) + 1
        userPreferences.setValue(key, sessionCount)
        userPreferences.save()
        return sessionCount
    }

    private suspend fun updateSequenceNumber(address: String, sequenceNumber: Int) {
        // Zero, negative values and the Int.MIN_VALUE sentinel leave the stored sequence number
        // unchanged.
        if (sequenceNumber <= 0) {
            return
        }

        // Blood glucose meters with the given MAC address that carry a last synced sequence number
        val bloodGlucoseMeters = DeviceTraitOperation(deviceStore, null, BloodGlucoseMeterDevice::class.java) { true }
        // Each DeviceTraitOperation receives the previous one as its parent, chaining the filters:
        // any blood glucose meter, then a BluetoothTrait whose MAC address equals the given one,
        // then any LastSyncedSequenceNumberTrait.
        val matchingMeters = DeviceTraitOperation(
            bloodGlucoseMeters.deviceStore,
            bloodGlucoseMeters,
            BluetoothTrait::class.java
        ) { it.macAddress == address }
        // When several devices match, firstOrNull picks one and only that trait is updated.
        val lastSyncedSequenceNumberTrait = DeviceTraitOperation(
            matchingMeters.deviceStore,
            matchingMeters,
            LastSyncedSequenceNumberTrait::class.java
        ) { true }
            .get()
            .firstOrNull()

        // A meter without this trait, or no meter with this address, means no sequence number is
        // stored.
        if (lastSyncedSequenceNumberTrait == null) {
            return
        }

        lastSyncedSequenceNumberTrait.lastSyncedSequenceNumber = sequenceNumber
        deviceStore.save(lastSyncedSequenceNumberTrait)
    }

    private fun updateStripsCount(
        deviceModel: DeviceModel,
        result: ResolvedEntities<LogEntry>
    ) {
        // Only Roche meters change the strip counter; for example, a stored count of 10 plus 3
        // imported entries saves 13.
        if (deviceModel.manufacturer == Roche) {
            val key = UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT
            val stripsCount = userPreferences.getValue(key)
            userPreferences.setValue(key, stripsCount + result.importedCount)
            userPreferences.save()
        }
    }
}
