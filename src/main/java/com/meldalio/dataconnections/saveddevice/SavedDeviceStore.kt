/*
 * Defines a collection of saved devices: lookup by identifier, serial-number updates, a device
 * set, and streams for additions, removals and changes.
 */
package com.meldalio.dataconnections.saveddevice

import rx.Observable

interface SavedDeviceStore {
    fun getDeviceOrNull(deviceIdentifier: String): SavedDevice?
    fun setSerialNumber(deviceIdentifier: String, serialNumber: String)
    val savedDevices: Set<SavedDevice>

    val onAdded: Observable<SavedDevice>
    val onRemoved: Observable<SavedDevice>
    val onChanged: Observable<SavedDevice>
}
