/*
 * Connection guards for ConnectedLillyTsb: requireConnection throws BleDeviceNotConnectedException
 * whenever isConnected is false.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.meldalio.logbook.common.device.bluetooth.BleDeviceNotConnectedException

fun ConnectedLillyTsb.isNotConnected() = !isConnected

fun ConnectedLillyTsb.requireConnection() {
    if (isNotConnected()) throw BleDeviceNotConnectedException()
}
