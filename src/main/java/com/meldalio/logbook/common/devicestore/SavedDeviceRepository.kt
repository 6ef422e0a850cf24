package com.meldalio.logbook.common.devicestore

/**
 * Devices are looked up by Bluetooth address. T is the stored device type, so each device kind
 * uses its own repository.
 */
interface SavedDeviceRepository<T> {
    /**
     * Save new device or update an existing one
     */
    fun createOrUpdate(device: T)

    /**
     * Remove existing device
     */
    fun remove(device: T)

    /**
     * Find a device by identifier
     * @param bluetoothAddress the bluetooth address of the device to be searched
     * @return device with Bluetooth address or `null` if none found
     */
    fun getByBluetoothAddress(bluetoothAddress: String): T?

    /**
     * Get the list of all saved devices
     * @return all the saved devices
     */
    fun getAll(): List<T>
}
