/*
 * Stands in as an empty store. Lookups return null, the device set is empty, the event streams
 * neither emit nor complete, and serial-number writes are ignored.
 */
package com.meldalio.dataconnections.saveddevice

import rx.Observable

class NoOpSavedDeviceStore : SavedDeviceStore {
    override fun getDeviceOrNull(deviceIdentifier: String): SavedDevice? {
        return null
    }

    override val savedDevices: Set<SavedDevice>
        get() = setOf()

    override val onAdded = Observable.never<SavedDevice>()

    override val onRemoved = Observable.never<SavedDevice>()

    override val onChanged = Observable.never<SavedDevice>()

    override fun setSerialNumber(deviceIdentifier: String, serialNumber: String) {
        // nothing to do here
    }
}
