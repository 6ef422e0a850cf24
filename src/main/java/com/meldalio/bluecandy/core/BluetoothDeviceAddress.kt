package com.meldalio.bluecandy.core

/**
 * The MAC address of a Bluetooth device, as the platform gives it (api.BluetoothDeviceInfo keeps
 * it as a String too).
 */
typealias BluetoothDeviceAddress = String
