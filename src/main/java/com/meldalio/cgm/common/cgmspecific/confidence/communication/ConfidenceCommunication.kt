package com.meldalio.cgm.common.cgmspecific.confidence.communication

import Ef.j
import com.meldalio.bluecandy.api.BluetoothDevice

/**
 * Runs a block against one device, found by address or BluetoothDevice, with the device's
 * extension as receiver. Blocking and suspending variants exist.
 */
interface ConfidenceCommunication {
    val bondStateActions: j

    suspend fun <T> coExecuteOn(
        device: BluetoothDevice,
        block: suspend ConfidenceCommunicationExtension.() -> T,
    ): T

    fun <T> executeOn(
        address: String,
        block: ConfidenceCommunicationExtension.() -> T,
    ): T

    fun <T> executeOn(
        device: BluetoothDevice,
        block: ConfidenceCommunicationExtension.() -> T,
    ): T

    suspend fun <T> coExecuteOn(
        address: String,
        block: suspend ConfidenceCommunicationExtension.() -> T,
    ): T

    fun getBluetoothDevice(bluetoothAddress: String): BluetoothDevice
}
