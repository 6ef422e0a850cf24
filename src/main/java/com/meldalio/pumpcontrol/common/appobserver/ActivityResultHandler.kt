/*
 * Asks for Bluetooth to be enabled and reports the outcome through a callback.
 */
package com.meldalio.pumpcontrol.common.appobserver

interface ActivityResultHandler {
    fun requestBluetooth(callback: ActivityResultCallback)
}
