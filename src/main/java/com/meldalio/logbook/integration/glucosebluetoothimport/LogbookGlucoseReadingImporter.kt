/*
 * Holds the shared bookkeeping that glucose-meter importers run after an import; subclasses supply
 * the import itself through importGlucoseReadings. After entries are saved, onEntriesSaved stores
 * the meter's last synced sequence number in the device store. It also updates the device's sync
 * time and adds the imported count to a stored user preference for one manufacturer. Separately,
 * notifyImportListeners passes the saved entries, along with the meter's model and MAC address, to
 * every registered listener.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.extension.save
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporter
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucometerImportListener
import java.util.concurrent.CopyOnWriteArraySet

@Suppress("PropertyName", "VariableNaming", "ClassName", "FunctionName")
abstract class LogbookGlucoseReadingImporter(
    private val deviceStore: DeviceStore,
    private val userPreferences: UserPreferences,
    private val syncTimeUpdater: DeviceSyncTimeUpdater
) : GlucoseReadingImporter {

    /** Told of the saved entries of each log-entry import (the background and foreground import notices). */
    private val importListeners = CopyOnWriteArraySet<GlucometerImportListener>()

    /**
     * The set ignores a listener that is already registered, so adding it twice still delivers
     * each notice once.
     */
    fun addImportListener(listener: GlucometerImportListener) {
        importListeners.add(listener)
    }

    fun removeImportListener(listener: GlucometerImportListener) {
        importListeners.remove(listener)
    }

    /**
     * Iterates over a snapshot of the copy-on-write set, so listeners added or removed during
     * delivery don't change this round.
     */
    internal fun notifyImportListeners(importedLogEntries: ResolvedEntities<LogEntry>, device: BloodGlucoseMeterDevice) {
        val macAddress = device.bluetooth().macAddress
        importListeners.forEach { it.onDataReceived(importedLogEntries, device.modelIdentifier, macAddress) }
    }

    private suspend fun updateSequenceNumber(macAddress: String, sequenceNumber: Int) {
        // Zero or negative sequence numbers leave the stored value untouched.
        if (sequenceNumber <= 0) return

        // Blood glucose meters -> with the given MAC address -> their last synced sequence number trait
        val meterOperation = DeviceTraitOperation(deviceStore, null, BloodGlucoseMeterDevice::class.java) { true }
        val bluetoothOperation = DeviceTraitOperation(
            meterOperation.deviceStore,
            meterOperation,
            BluetoothTrait::class.java
        ) { it.macAddress == macAddress }
        val sequenceNumberOperation = DeviceTraitOperation(
            bluetoothOperation.deviceStore,
            bluetoothOperation,
            LastSyncedSequenceNumberTrait::class.java
        ) { true }

        // Only the first matching trait is updated; if no meter with this MAC carries the trait,
        // nothing is saved.
        val trait = sequenceNumberOperation.get().firstOrNull()

        if (trait != null) {
            // Widened to Long for the trait's field before the trait is saved back.
            trait.lastSyncedSequenceNumber = sequenceNumber.toLong()
            deviceStore.save(trait)
        }
    }

    private fun updateStripsCount(modelIdentifier: DeviceModel, importedCount: Int) {
        if (modelIdentifier.manufacturer == Roche) {
            // Reads the preference as any Number and adds the imported count, e.g. 40 stored plus
            // 5 imported gives 45; meters of other manufacturers leave it unchanged.
            val currentCount = (userPreferences.getValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT) as Number).toInt()
            userPreferences.setValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT, currentCount + importedCount)
            userPreferences.save()
        }
    }

    /**
     * Runs three updates in order: the sequence number first, then the sync time keyed by model id
     * and MAC, then the count preference.
     */
    internal suspend fun onEntriesSaved(device: BloodGlucoseMeterDevice, sequenceNumber: Int, importedCount: Int) {
        val macAddress = device.bluetooth().macAddress
        updateSequenceNumber(macAddress, sequenceNumber)
        syncTimeUpdater.updateSyncTimeForDevice(device.modelIdentifier.id, macAddress)
        updateStripsCount(device.modelIdentifier, importedCount)
    }

    /**
     * Each subclass performs the actual reading import here.
     */
    abstract override suspend fun importGlucoseReadings(
        device: BloodGlucoseMeterDevice,
        readings: Collection<GlucoseReading>
    )
}
