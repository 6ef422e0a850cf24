/*
 * Declares operations for obtaining a glucometer device for an activity, stopping scans, adding
 * and removing devices by MAC address, registering event listeners, and reacting to Bluetooth
 * state changes.
 */
package com.meldalio.logbook.hardware.glucometers

import android.app.Activity
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElement

interface LeDevices {

    fun getDevice(activity: Activity, glucometerElement: GlucometerElement, callback: LeDevicesImpl.LeDevicesListener)

    fun stopScan()

    fun addDevice(device: GlucometerDevice)

    fun removeDevice(macAddress: String)

    fun registerDeviceListener(listener: GlucometerDeviceEventListener)

    fun unregisterDeviceListener(listener: GlucometerDeviceEventListener)

    fun bluetoothStateChanged(state: Int)

}
