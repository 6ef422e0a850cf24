/*
 * Implements the packet layer by sending read and write through the framing sublayer. Connection
 * state, waiting for disconnect and closing go straight to the socket connection.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection

class DefaultBluetoothLayer(
    private val framingSublayer: FramingSublayer,
    private val connection: BluetoothSocketConnection,
) : BluetoothLayer {

    override suspend fun read(): UByteArray {
        return framingSublayer.read()
    }

    override fun write(data: UByteArray) {
        framingSublayer.write(data)
    }

    override fun isConnected(): Boolean {
        // Only the CONNECTED state counts as connected; every other state reports false.
        return connection.state == BluetoothSocketConnection.State.CONNECTED
    }

    override suspend fun awaitDisconnect() {
        connection.awaitDisconnect()
    }

    override fun disconnect() {
        connection.close()
    }
}
