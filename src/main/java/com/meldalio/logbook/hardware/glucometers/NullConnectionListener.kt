/*
 * Implements every ConnectionListener callback with an empty body, ignoring all connection and
 * bonding events.
 */
package com.meldalio.logbook.hardware.glucometers

class NullConnectionListener : ConnectionListener {

    override fun onDeviceConnected() {}

    override fun onDeviceDisconnected() {}

    override fun onDeviceBonded() {}

    override fun onDeviceBondingCancelled() {}

    override fun onDeviceBondingStarted() {}

}
