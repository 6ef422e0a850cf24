/*
 * Callbacks for meter bonding progress and for connection state changes.
 */
package com.meldalio.logbook.hardware.glucometers

interface ConnectionListener {
    fun onDeviceBondingStarted()

    fun onDeviceBondingCancelled()

    fun onDeviceBonded()

    fun onDeviceConnected()

    fun onDeviceDisconnected()
}
