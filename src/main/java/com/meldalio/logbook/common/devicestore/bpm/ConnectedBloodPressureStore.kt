/*
 * Adapts the newer DeviceStore to the legacy SavedDeviceStore interface for blood pressure
 * monitors, converting each stored device into a SavedBloodPressureMonitor record whenever it is
 * read. Lookups read the whole device list in blocking form and match on the Bluetooth MAC
 * address. Writes change the found device, save it inside runBlocking and only then publish on the
 * matching subject. Because the subjects are private, listeners see only the changes made through
 * this class.
 */
package com.meldalio.logbook.common.devicestore.bpm

import com.meldalio.dataconnections.bpm.and.SavedBloodPressureMonitor
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.logbook.common.device.api.DeviceTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import org.threeten.bp.ZonedDateTime

import rx.Observable
import rx.subjects.PublishSubject

/**
 * This is the old store for blood pressure monitor devices.
 * They have been migrated to the new DeviceStore and they are ready to use.
 * SavedDeviceStores will be removed soon. Use [DeviceStore] directly.
 */
@Deprecated("This is the old store for blood pressure monitor devices. " +
    "They have been migrated to the new DeviceStore and they are ready to use. " +
    "SavedDeviceStores will be removed soon. Use DeviceStore directly.",
    replaceWith = ReplaceWith("DeviceStore", "com.meldalio.logbook.common.devicestore.api.DeviceStore"))
/**
 * One shared instance lets every subscriber observe the same subjects.
 */
@Singleton
class ConnectedBloodPressureStore @Inject constructor(private val deviceStore: DeviceStore) : SavedDeviceStore {

    /**
     * PublishSubjects deliver only the events emitted after a subscription starts, and nothing is
     * replayed to late subscribers.
     */
    private val onAddedSubject = PublishSubject.create<SavedDevice>()
    private val onRemovedSubject = PublishSubject.create<SavedDevice>()
    private val onChangedSubject = PublishSubject.create<SavedDevice>()

    override val onAdded: Observable<SavedDevice> = onAddedSubject.asObservable()
    override val onRemoved: Observable<SavedDevice> = onRemovedSubject.asObservable()
    override val onChanged: Observable<SavedDevice> = onChangedSubject.asObservable()

    /**
     * Returns the first monitor that also carries BluetoothTrait and whose MAC address equals the
     * given string exactly, or null if none matches.
     */
    private fun filterByMacAddress(bluetoothAddress: String) = deviceStore
        .devicesBlocking()
        .filterIsInstance<BloodPressureMonitorDevice>()
        .firstOrNull { it is BluetoothTrait && (it as DeviceTrait).bluetooth().macAddress == bluetoothAddress }

    /**
     * Allows at most one monitor: if any monitor is already stored this throws before saving.
     * Otherwise it saves the converted device and emits the original record, not the stored one,
     * on onAdded.
     */
    fun addBpm(bpm: SavedBloodPressureMonitor) {
        // Only one blood pressure monitor supported for now
        if (getSavedDevices().isNotEmpty()) {
            throw UnsupportedOperationException("currently only support a maximum of 1 BPM connection")
        }

        // Blocks the calling thread until the suspending save completes, so the event below fires
        // only after the device is stored.
        runBlocking {
            deviceStore.save(bpm.toUa651AndDevice())
        }

        onAddedSubject.onNext(bpm)
    }

    /**
     * Gives null when no monitor has this address. A matching monitor that is not an AndUa651Bpm
     * makes the conversion throw.
     */
    override fun getDeviceOrNull(deviceIdentifier: String): SavedDevice?  =
        filterByMacAddress(deviceIdentifier)?.toSavedBloodPressureMonitor()

    /**
     * Every monitor goes through the converter, so a single non-AndUa651Bpm monitor makes this
     * throw. Records that are equal collapse into one entry of the Set.
     */
    override fun getSavedDevices(): Set<SavedBloodPressureMonitor>  = deviceStore
        .devicesBlocking()
        .filterIsInstance<BloodPressureMonitorDevice>()
        .map { it.toSavedBloodPressureMonitor() }
        .toSet()

    /**
     * Does nothing when no monitor has the address. Otherwise it overwrites lastSyncTime, saves
     * the device and emits the re-converted record on onChanged.
     */
    fun setLastSyncTime(deviceIdentifier: String, lastSync: ZonedDateTime) {
        val device = filterByMacAddress(deviceIdentifier) ?: return
        device.lastSyncTime = lastSync.toOffsetDateTime()

        runBlocking {
            deviceStore.save(device)
        }

        onChangedSubject.onNext(device.toSavedBloodPressureMonitor())
    }

    /**
     * Follows the same pattern as setLastSyncTime. Setting "A1" makes the converted record report
     * pairedOverBluetooth as false, while an empty string keeps it true.
     */
    override fun setSerialNumber(deviceIdentifier: String, serialNumber: String) {
        val device = filterByMacAddress(deviceIdentifier) ?: return
        device.serialNumber = serialNumber

        runBlocking {
            deviceStore.save(device)
        }

        onChangedSubject.onNext(device.toSavedBloodPressureMonitor())
    }
}
