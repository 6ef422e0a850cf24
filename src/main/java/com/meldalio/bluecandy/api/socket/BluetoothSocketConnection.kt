/*
 * Declares one socket link to a remote device, with binary input and output streams, a three-stage
 * state (pending, connected, disconnected) and suspending waits for the connect and disconnect
 * transitions.
 */
package com.meldalio.bluecandy.api.socket

import com.meldalio.binarydata.BinaryInputReader
import com.meldalio.binarydata.BinaryOutputWriter
import com.meldalio.bluecandy.api.BluetoothDevice

public interface BluetoothSocketConnection {

    public val remoteDevice: BluetoothDevice
    public val state: State
    public val input: BinaryInputReader
    public val output: BinaryOutputWriter

    public enum class State {
        PENDING,
        CONNECTED,
        DISCONNECTED
    }

    public suspend fun awaitConnect()

    public suspend fun awaitDisconnect()

    public fun close()
}
