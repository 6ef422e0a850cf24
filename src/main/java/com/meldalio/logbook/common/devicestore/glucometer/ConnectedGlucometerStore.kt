/*
 * Adapts the newer DeviceStore to the SavedDeviceStore interface for blood glucose meters. Reads
 * fetch all devices with a blocking call and convert each BloodGlucoseMeterDevice into a
 * SavedGlucometer. Writes go the other way and save through runBlocking. Each write takes a lock
 * on this instance, then emits the SavedGlucometer on the added or changed stream. Whether a meter
 * was ever paired is read from user preferences, not from the device store.
 */
package com.meldalio.logbook.common.devicestore.glucometer

import com.meldalio.dataconnections.glucometer.connection.SavedGlucometer
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.runBlocking
import org.threeten.bp.ZonedDateTime
import rx.Observable
import rx.subjects.PublishSubject

@Deprecated(
    message = "This is the old store for glucometer devices. " +
        "They have been migrated to the new DeviceStore and they are ready to use. " +
        "SavedDeviceStores will be removed soon. Use DeviceStore directly.",
    replaceWith = ReplaceWith("DeviceStore", "com.meldalio.logbook.common.devicestore.api.DeviceStore")
)
class ConnectedGlucometerStore(
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
) : SavedDeviceStore {

    /**
     * A PublishSubject only delivers to current subscribers, so anyone subscribing after an event
     * misses it.
     */
    private val onAddedSubject: PublishSubject<SavedDevice> = PublishSubject.create()
    private val onRemovedSubject: PublishSubject<SavedDevice> = PublishSubject.create()
    private val onChangedSubject: PublishSubject<SavedDevice> = PublishSubject.create()

    /**
     * asObservable hides the subject, so callers can listen but cannot push events themselves.
     */
    override val onAdded: Observable<SavedDevice> = onAddedSubject.asObservable()
    override val onRemoved: Observable<SavedDevice> = onRemovedSubject.asObservable()
    override val onChanged: Observable<SavedDevice> = onChangedSubject.asObservable()

    private var connectedMeters: List<SavedGlucometer> = listOf()

    /**
     * Rebuilt from the device store on every read. toSet merges entries that SavedGlucometer
     * equality treats as the same.
     */
    override val savedDevices: Set<SavedDevice>
        get() = getConnectedMeters().toSet()

    /**
     * Blocks the calling thread until the store returns its devices. Devices that are not glucose
     * meters are dropped.
     */
    fun getConnectedMeters(): List<SavedGlucometer> = deviceStore.devicesBlocking()
        .filterIsInstance<BloodGlucoseMeterDevice>()
        .map { it.toSavedGlucometer() }

    fun setTargetRange(
        address: String,
        targetRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>
    ) = updateGlucometer(address) { it.copy(targetRange = targetRange) }

    fun setDisplayUnit(address: String, displayUnit: BloodGlucoseConcentration) =
        updateGlucometer(address) { it.copy(displayUnit = displayUnit) }

    /**
     * Matches on the Bluetooth trait's MAC address and returns the first matching meter, or null
     * if none match.
     */
    override fun getDeviceOrNull(deviceIdentifier: String): SavedDevice? {
        return filterByMacAddress(deviceIdentifier)?.toSavedGlucometer()
    }

    /**
     * Matches on the converted SavedGlucometer's macAddress, not on the Bluetooth trait used by
     * getDeviceOrNull.
     */
    fun getFirstConnectedOrNull(address: String): SavedGlucometer? {
        return getConnectedMeters().find { it.macAddress == address }
    }

    @Throws(InterruptedException::class)
    fun addMeter(glucometer: SavedGlucometer) {
        // The lock orders writes made through this instance only. Other writers to the DeviceStore
        // are not covered.
        synchronized(this) {
            val bloodGlucoseMeterDevice = glucometer.toBloodGlucoseMeterDevice()
            // If the conversion yields null, nothing is saved, but onAdded still fires below.
            if (bloodGlucoseMeterDevice != null) {
                runBlocking {
                    deviceStore.save(bloodGlucoseMeterDevice)
                }
            }
            onAddedSubject.onNext(glucometer)
        }
        Log.i("Added connected glucometer")
    }

    /**
     * Looks up deviceId in the stored list of paired meters, so this reflects pairing history
     * rather than current store contents.
     */
    fun wasMeterPaired(deviceId: String): Boolean =
        userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS).contains(deviceId)

    fun isGlucometerConnected(address: String): Boolean {
        return getDeviceOrNull(address) != null
    }

    /**
     * Compares the device type id, not an address. It is true if any stored meter is of that type.
     */
    fun isMeterOfTypeStored(glucometerId: String): Boolean =
        savedDevices.any { it.deviceInfo().typeId == glucometerId }

    fun setLastImportedDate(address: String, lastSyncTime: ZonedDateTime) =
        updateGlucometer(address) { it.copy(lastImportDate = lastSyncTime) }

    fun setLastSequenceNumber(address: String, lastSequenceNumber: Int) =
        updateGlucometer(address) { it.copy(lastSyncedSequenceNumber = lastSequenceNumber) }

    override fun setSerialNumber(deviceIdentifier: String, serialNumber: String) =
        updateGlucometer(deviceIdentifier) { it.copy(serialNumber = serialNumber) }

    /**
     * Read-modify-write step shared by every setter. It finds the device by address, applies the
     * change to its SavedGlucometer form, and converts it back.
     */
    private fun updateGlucometer(
        address: String,
        newConnectedGlucometer: (SavedGlucometer) -> SavedGlucometer
    ) {
        synchronized(this) {
            val bloodGlucoseMeterDevice = filterByMacAddress(address)
            if (bloodGlucoseMeterDevice != null) {
                val connectedGlucometer = newConnectedGlucometer(bloodGlucoseMeterDevice.toSavedGlucometer())
                // Passing the existing enabled flag and storeId means the saved device keeps them,
                // since the SavedGlucometer form does not carry them.
                val updatedDevice = connectedGlucometer.toBloodGlucoseMeterDevice(
                    bloodGlucoseMeterDevice.enabled,
                    bloodGlucoseMeterDevice.storeId
                )
                if (updatedDevice != null) {
                    runBlocking {
                        deviceStore.save(updatedDevice)
                    }
                }

                // Fires even when the converted device was null and nothing was saved.
                onChangedSubject.onNext(connectedGlucometer)
            } else {
                // An unknown address saves nothing and emits no change event.
                Log.logNonFatalCrash("Could not update glucometer because it is not in the connected glucometers list")
            }
        }
    }

    /**
     * If several devices share an address, only the first one in store order is returned.
     */
    private fun filterByMacAddress(bluetoothAddress: String): BloodGlucoseMeterDevice? {
        return deviceStore.devicesBlocking()
            .filter {
                // The trait check comes first so macAddress is only read on devices that have
                // the trait. Devices without it never match.
                it is BluetoothTrait && it.macAddress == bluetoothAddress
            }
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .firstOrNull()
    }
}
