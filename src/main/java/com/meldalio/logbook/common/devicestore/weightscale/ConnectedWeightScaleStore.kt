/*
 * Adapts the newer DeviceStore to the SavedDeviceStore interface for weight scales. Every read
 * calls devicesBlocking and keeps only BodyWeightScaleDevice entries, so nothing is cached and
 * each call sees the store's current contents. Each write saves through deviceStore.save inside
 * runBlocking and only then emits on a PublishSubject, so listeners hear about a change after it
 * has been persisted.
 */
package com.meldalio.logbook.common.devicestore.weightscale

import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.dataconnections.weightscale.and.SavedWeightScale
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import kotlinx.coroutines.runBlocking
import org.threeten.bp.ZonedDateTime
import rx.Observable
import rx.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(
    "This is the old store for weight scale devices. They have been migrated to the new " +
        "DeviceStore and they are ready to use. SavedDeviceStores will be removed soon. Use DeviceStore directly.",
    ReplaceWith("DeviceStore", imports = ["com.meldalio.logbook.common.devicestore.api.DeviceStore"]),
)
@Singleton
class ConnectedWeightScaleStore @Inject constructor(
    private val deviceStore: DeviceStore,
) : SavedDeviceStore {

    /**
     * PublishSubjects replay nothing, so a subscriber only receives events emitted after it
     * subscribes, on the thread that called the mutating method.
     */
    private val onAddedSubject = PublishSubject.create<SavedDevice>()
    private val onRemovedSubject = PublishSubject.create<SavedDevice>()
    private val onChangedSubject = PublishSubject.create<SavedDevice>()

    override val onAdded: Observable<SavedDevice> = onAddedSubject.asObservable()
    override val onRemoved: Observable<SavedDevice> = onRemovedSubject.asObservable()
    override val onChanged: Observable<SavedDevice> = onChangedSubject.asObservable()

    fun addScale(scale: SavedWeightScale) {
        // Any stored BodyWeightScaleDevice counts, even one with the same MAC address, so a second
        // add always throws until the first scale is gone.
        if (savedDevices.isNotEmpty()) {
            throw UnsupportedOperationException("currently only support a maximum of 1 scale connection")
        }
        // Blocks the caller until the save finishes; if save throws, onAdded is never emitted.
        runBlocking {
            deviceStore.save(scale.toUc352AndDevice())
        }
        onAddedSubject.onNext(scale)
    }

    /**
     * Returns null when no weight scale has this MAC address.
     */
    override fun getDeviceOrNull(deviceIdentifier: String): SavedDevice? {
        val uc352AndDevice = filterByMacAddress(deviceIdentifier)
        return uc352AndDevice?.toSavedWeightScale()
    }

    /**
     * Rebuilt from the store on each access, and toSet drops converted scales that compare equal.
     */
    override val savedDevices: Set<SavedWeightScale>
        get() = deviceStore.devicesBlocking()
            .filterIsInstance<BodyWeightScaleDevice>()
            .map { it.toSavedWeightScale() }
            .toSet()

    fun setLastSyncTime(deviceIdentifier: String, lastSync: ZonedDateTime) {
        // Unknown identifiers are ignored silently, with no save and no event.
        val uc352AndDevice = filterByMacAddress(deviceIdentifier) ?: return
        // The fetched device object is changed in place and then saved back, so the store receives
        // the updated copy.
        uc352AndDevice.lastSyncTime = lastSync.toOffsetDateTime()
        runBlocking {
            deviceStore.save(uc352AndDevice)
        }
        onChangedSubject.onNext(uc352AndDevice.toSavedWeightScale())
    }

    override fun setSerialNumber(deviceIdentifier: String, serialNumber: String) {
        // Follows the same find, change, save and emit sequence as setLastSyncTime.
        val uc352AndDevice = filterByMacAddress(deviceIdentifier) ?: return
        uc352AndDevice.serialNumber = serialNumber
        runBlocking {
            deviceStore.save(uc352AndDevice)
        }
        onChangedSubject.onNext(uc352AndDevice.toSavedWeightScale())
    }

    /**
     * Devices without BluetoothTrait are skipped, the comparison is an exact string match, and
     * find returns the first match if several share the address.
     */
    private fun filterByMacAddress(macAddress: String): BodyWeightScaleDevice? {
        return deviceStore.devicesBlocking()
            .filterIsInstance<BodyWeightScaleDevice>()
            .find { it is BluetoothTrait && it.bluetooth().macAddress == macAddress }
    }
}
