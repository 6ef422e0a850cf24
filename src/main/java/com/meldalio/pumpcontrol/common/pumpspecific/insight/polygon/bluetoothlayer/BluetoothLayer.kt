package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

/**
 * A bluetooth layer takes care of mapping the SPP byte stream to packets.
 */
interface BluetoothLayer {

    /**
     * Read the next packet and return the payload
     */
    suspend fun read(): UByteArray

    /**
     * Write [data] as packet
     */
    fun write(data: UByteArray)

    /**
     * True only while the socket connection reports the connected state.
     */
    fun isConnected(): Boolean

    /**
     * Suspends until the connection ends.
     */
    suspend fun awaitDisconnect()

    fun disconnect()
}
