/*
 * Adapts the legacy SavedDeviceStore interface to DeviceStore, covering only AccuChekInsight
 * devices. Every read blocks, loads all devices, turns each into a SavedPump and splits the result
 * by whether pumpControlUsage enables that pump type. addPump and removePump write through
 * deviceStore inside runBlocking and emit an event only after the write returns.
 */
package com.meldalio.logbook.common.devicestore.pump

import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Persistence layer for the currently connected pump. At a time, only one
 * pump is able to be saved. Pumps which are not enabled by the pump control
 * usage are returned independently.
 *
 * @property pumpControlUsage used for determining if a pump is deactivated
 */
@Deprecated(
    message = "This is the old store for pump devices. They have been migrated to the new DeviceStore and they are ready to use. " +
        "SavedDeviceStores will be removed soon. Use DeviceStore directly.",
    replaceWith = ReplaceWith("DeviceStore", "com.meldalio.logbook.common.devicestore.api.DeviceStore")
)
class ConnectedPumpStore(
    private val pumpControlUsage: PumpControlUsage,
    private val deviceStore: DeviceStore,
) : SavedDeviceStore {

    /**
     * A PublishSubject, so subscribers only see pumps added or removed after they subscribe.
     */
    private val onAddedSubject: PublishSubject<SavedDevice> = PublishSubject.create<SavedDevice>()
    private val onRemovedSubject: PublishSubject<SavedDevice> = PublishSubject.create<SavedDevice>()
    override val onAdded: Observable<SavedDevice> = onAddedSubject.asObservable()
    override val onRemoved: Observable<SavedDevice> = onRemovedSubject.asObservable()
    /**
     * Completes at once without emitting, since nothing here changes an existing pump.
     */
    override val onChanged: Observable<SavedDevice> = Observable.empty()

    /**
     * Nothing is cached: each access blocks the calling thread and reloads the whole store.
     */
    override val savedDevices: Set<SavedPump>
        get() = deviceStore.devicesBlocking()
            .filterIsInstance<AccuChekInsight>()
            .map { it.toSavedPump() }
            .filter { pumpControlUsage.isEnabledFor(PumpType.fromId(it.typeId)) }
            .toSet()

    /**
     * The complement of savedDevices, so together they cover every stored AccuChekInsight.
     */
    val deactivatedDevices: Set<SavedPump>
        get() = deviceStore.devicesBlocking()
            .filterIsInstance<AccuChekInsight>()
            .map { it.toSavedPump() }
            .filterNot { pumpControlUsage.isEnabledFor(PumpType.fromId(it.typeId)) }
            .toSet()

    fun isPumpSaved(): Boolean =
        savedDevices.isNotEmpty()

    /**
     * Only enabled pumps are searched, so a deactivated pump with this identifier yields null.
     */
    override fun getDeviceOrNull(deviceIdentifier: String) =
        savedDevices.firstOrNull { it.identifier == deviceIdentifier }

    override fun setSerialNumber(deviceIdentifier: String, serialNumber: String) {
        throw UnsupportedOperationException("The ConnectedPumpStore does not support updating serial numbers.")
    }

    fun addPump(pump: SavedPump) {
        // Only enabled pumps count here, so a stored but deactivated pump does not prevent adding
        // another.
        if (savedDevices.isNotEmpty()) {
            throw UnsupportedOperationException("Only one pump at a time can be saved to the pump store")
        }
        runBlocking {
            deviceStore.save(pump.toAccuChekInsight())
        }
        // Reached only if save returned without throwing.
        onAddedSubject.onNext(pump)
    }

    /**
     * Matches against all AccuChekInsight devices, including deactivated ones; UUID.toString gives
     * lowercase hex, so the identifier must use that form. No match means nothing is removed and
     * no event is sent.
     */
    fun removePump(identifier: String) {
        deviceStore.devicesBlocking()
            .filterIsInstance<AccuChekInsight>()
            .firstOrNull { it.pumpId.uuid.toString() == identifier }
            ?.let {
                runBlocking {
                    deviceStore.remove(it.storeId)
                }
                // The emitted SavedPump is rebuilt from the removed device, not taken from the
                // caller.
                onRemovedSubject.onNext(it.toSavedPump())
            }
    }
}
