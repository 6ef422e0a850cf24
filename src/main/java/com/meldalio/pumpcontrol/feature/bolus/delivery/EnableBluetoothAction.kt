/*
 * Turns Bluetooth on; each implementation decides whether and when onEnable runs.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

interface EnableBluetoothAction {

    fun enable(onEnable: () -> Unit)

}
