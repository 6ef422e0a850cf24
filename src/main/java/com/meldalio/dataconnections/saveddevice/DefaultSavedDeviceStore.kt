/*
 * Combines several stores into one view. Lookups and the device set read across all the stores on
 * each access. The three event streams merge every store's events. Serial-number writes go to each
 * store that holds the device.
 */
package com.meldalio.dataconnections.saveddevice

import rx.Observable

class DefaultSavedDeviceStore(
    private val stores: Set<SavedDeviceStore>,
) : SavedDeviceStore {

    override fun getDeviceOrNull(deviceIdentifier: String): SavedDevice? {
        // Matches on the device's Bluetooth address. If more than one store holds that address,
        // the first match in the merged set is returned.
        return savedDevices.firstOrNull { it.deviceInfo().address == deviceIdentifier }
    }

    override val savedDevices: Set<SavedDevice>
        get() = stores.flatMap { it.savedDevices }.toSet()

    override val onAdded: Observable<SavedDevice> = Observable.merge(stores.map { it.onAdded })
    override val onRemoved: Observable<SavedDevice> = Observable.merge(stores.map { it.onRemoved })
    override val onChanged: Observable<SavedDevice> = Observable.merge(stores.map { it.onChanged })

    // Updates every store that knows the device; fails if none does.
    override fun setSerialNumber(deviceIdentifier: String, serialNumber: String) {
        var found = false
        for (store in stores) {
            // Asks each store through its own lookup, not the address match of this class's
            // getDeviceOrNull.
            if (store.getDeviceOrNull(deviceIdentifier) != null) {
                store.setSerialNumber(deviceIdentifier, serialNumber)
                found = true
            }
        }
        if (!found) {
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
