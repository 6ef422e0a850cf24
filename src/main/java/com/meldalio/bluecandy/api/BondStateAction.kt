/*
 * Pairs a bond state with the Bluetooth address of the device it concerns.
 */
package com.meldalio.bluecandy.api

data class BondStateAction(
    val bondStateState: BondState,
    val bluetoothAddress: String
)
