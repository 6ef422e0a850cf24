/*
 * Requests stored glucose records from the meter and saves them as log entries. run clears earlier
 * results, writes the request bytes to the Record Access Control Point, enables indications on it
 * and records a start event. Measurement notifications are parsed into glucoseObjects until an
 * indication on the control point or a disconnect triggers onImportComplete. That method stamps
 * the import date, converts the records, finishes the task and saves them off the main thread,
 * after which onEntriesSaved updates device state and counters.
 */
package com.meldalio.logbook.hardware.glucometers.glucometertasks

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import androidx.collection.ArrayMap

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.sync.subject.LogEntrySyncSubject
import com.meldalio.android.util.MLog
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.hardware.dataimport.ImportedLogEntries
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices
import com.meldalio.logbook.hardware.glucometers.GlucometerConstants
import com.meldalio.logbook.hardware.glucometers.GlucometerDeviceEventListener
import com.meldalio.logbook.hardware.glucometers.GlucoseObject
import com.meldalio.logbook.objectgraph.Injector

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class GetDataTask(
    private val writeMessage: ByteArray,
    private val bluetoothGatt: BluetoothGatt?,
    private val eventListeners: List<GlucometerDeviceEventListener>,
    private val activeHardwareDevices: ActiveHardwareDevices,
    private val deviceId: String,
    private val context: Context,
    private val macAddressValueFactory: () -> String,
    private val isAppInBackground: Boolean,
    private val serialNumberValueFactory: () -> String
) : GlucometerTask("Get Data") {

    private val TAG = "GetDataTask"

    /**
     * Holds the records parsed during one run; it is cleared at the start of run so a repeated run
     * does not carry old readings.
     */
    private val glucoseObjects = ArrayList<GlucoseObject>()

    override fun run() {
        glucoseObjects.clear()
        val bluetoothGattService = bluetoothGatt!!.getService(GlucometerConstants.SERVICE_DEVICE_GLUCOSE_UUID)

        val characteristic = bluetoothGattService.getCharacteristic(GlucometerConstants.CHARACTERISTIC_Record_Access_Control_Point_UUID)
        characteristic.value = writeMessage
        bluetoothGatt.writeCharacteristic(characteristic)

        val descriptor = characteristic.getDescriptor(GlucometerConstants.CHARACTERISTIC_CLIENT_CONFIG)
        descriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        bluetoothGatt.writeDescriptor(descriptor)

        val data = ArrayMap<String, Any>()
        // Uses the constructor flag, captured when the task was built; the finish event in
        // trackBGMeter reads the flag afresh, so the two events can differ.
        data.put("Background Sync", isAppInBackground)
        TrackingUtil.trackBGMeter("BG Meter Import started", deviceId, data)
    }

    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(characteristic)

        // Changes on any characteristic other than these two are ignored.
        if (characteristic.uuid == GlucometerConstants.CHARACTERISTIC_Record_Access_Control_Point_UUID) {
            // A change on the control point is read as the end of the transfer; its content is not
            // examined.
            onImportComplete()
        } else if (characteristic.uuid == GlucometerConstants.CHARACTERISTIC_BG_MEASUREMENT_UUID) {
            // Both factories are called per record, so each reading carries the MAC and serial
            // values current at that moment.
            val glucoseObject = GlucoseObject.parseFromCharacteristic(
                characteristic,
                deviceId,
                macAddressValueFactory(),
                serialNumberValueFactory()
            )
            glucoseObjects.add(glucoseObject!!)
            MLog.d(TAG, glucoseObject.toString())
        }
    }

    override fun onConnectionStateChange(status: Int, newState: Int) {
        super.onConnectionStateChange(status, newState)

        // A disconnect also completes the import, saving whatever records arrived before it.
        if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            onImportComplete()
        }
    }

    private fun onImportComplete() {
        // The import date is stamped with the current time before saving, so it is set even if the
        // save later fails.
        activeHardwareDevices.setLastImportedDateForDevice(macAddressValueFactory(), System.currentTimeMillis())

        val dataConverter = Injector.hardwareComponent.importedDataConverter
        val importedLogEntries = dataConverter.convertGlucoseObjects(glucoseObjects)

        // finish runs before the save completes, releasing the task while entries are written on
        // an IO thread and results are delivered on the main thread.
        finish()

        val persistanceService = Injector.coreComponent.logEntryPersistanceService
        persistanceService.saveEntries(importedLogEntries.logEntries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onEntriesSaved(importedLogEntries, it)
                },
                {
                    // On failure only an error and a cancellation event are recorded; no device
                    // state or counters change.
                    MLog.e(TAG, it.message, Exception(it))
                    TrackingUtil.trackBGMeter("BG Meter Import cancelled", deviceId)
                }
            )
    }

    private fun onEntriesSaved(
        importedLogEntries: ImportedLogEntries,
        resolvedEntities: ResolvedEntities<LogEntry>
    ) {
        // The sequence number is stored first, then listeners get the resolved entities, and sync
        // starts only after the entries are persisted.
        updateSequenceNumberForDevice(importedLogEntries)

        for (deviceEventListener: GlucometerDeviceEventListener in eventListeners) {
            deviceEventListener.onDataReceived(resolvedEntities, deviceId)
        }

        startLogEntrySync()
        updateStripsCount(resolvedEntities)
        trackImportSessionsCount(resolvedEntities)
        trackBGMeter()

        // The count logged is of parsed records, which may differ from the number of entries
        // actually imported.
        MLog.i(TAG, "Glucometer data transfer complete. Result list length: " + glucoseObjects.size)
    }

    private fun startLogEntrySync() {
        val manager =
            com.meldalio.android.objectgraph.CoreInjector.coreComponent.syncCoordinator
        manager.sync(LogEntrySyncSubject::class.java)
    }

    private fun updateStripsCount(result: ResolvedEntities<LogEntry>) {
        // Only these two device ids add to the strip counter; for example, a stored count of 40
        // and 3 imported entries gives 43.
        if (deviceId == "AccuChekAviva" || deviceId == "AccuChekPerforma") {
            val prefs = com.meldalio.android.objectgraph.CoreInjector.coreComponent.userPreferences
            val currentStripCount = prefs.getValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT) as Int
            prefs.setValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT, currentStripCount + result.importedCount)
            prefs.save()
        }
    }

    private fun trackBGMeter() {
        val data = ArrayMap<String, Any>(1)
        data.put("Background Sync", Injector.appComponent.appActivationObserver.isAppInBackground)
        TrackingUtil.trackBGMeter("BG Meter Import finished", deviceId, data)
    }

    private fun trackImportSessionsCount(resolvedEntities: ResolvedEntities<LogEntry>) {
        val count = updateImportSessionCount()

        val data = ArrayMap<String, Any>(2)
        data.put("nbOfValuesImported", resolvedEntities.importedCount)
        data.put("nbOfImportSessions", count)
        TrackingUtil.trackBGImportSessionCount(data)
    }

    private fun updateImportSessionCount(): Int {
        val prefs = com.meldalio.android.objectgraph.CoreInjector.coreComponent.userPreferences
        // Reads, increments and saves the counter, so a stored 4 becomes 5 and is returned for
        // tracking; a missing value throws.
        val count = (prefs.getValue(UserPreferenceKey.BG_IMPORT_SESSION_COUNT) as Int?)!! + 1
        prefs.setValue(UserPreferenceKey.BG_IMPORT_SESSION_COUNT, count)
        prefs.save()

        return count
    }

    private fun updateSequenceNumberForDevice(importedLogEntries: ImportedLogEntries) {
        // Nothing is stored when the converter reports no last sequence number.
        importedLogEntries.lastSequenceNumber?.let {
            activeHardwareDevices.setLastSequenceNumberForDevice(
                macAddressValueFactory(),
                it.toInt()
            )
        }
    }

    override fun onError(message: String, status: Int) {
        super.onError(message, status)

        // Adds a cancellation tracking event to the base class's log message.
        TrackingUtil.trackBGMeter("BG Meter Import cancelled", deviceId)
    }
}
