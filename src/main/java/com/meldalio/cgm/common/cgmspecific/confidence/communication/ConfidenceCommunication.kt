/*
 * Declares how callers run a block against one Bluetooth device, given either as a BluetoothDevice
 * or as an address string. There are blocking and suspending variants, and each returns the
 * block's result. Inside the block, the ConfidenceCommunicationExtension operations are available
 * as the receiver. Bond state changes are exposed as a flow.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

import kotlinx.coroutines.flow.Flow
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BondStateAction

interface ConfidenceCommunication {
    val bondStateActions: Flow<BondStateAction>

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
