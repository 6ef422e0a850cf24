package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.entity.connection.UnexpectedDisconnectException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Packet
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.securestorage.StorageException

import timing.Timeout

/**
 * Among the sending calls, only sendAndGetRaw declares exceptions. Receiving calls can also fail
 * with ErrorReceivedException or IllegalPacketException.
 */
interface DataTransportSublayer {
    /**
     * Sends the [packet].
     */
    fun send(packet: Packet)

    /**
     * Sends the [packet] and returns the raw packet.
     */
    @Throws(UnexpectedDisconnectException::class, StorageException::class)
    fun sendAndGetRaw(packet: Packet): RawPacket

    /**
     * Receives a packet of type [TPacket] with timeout [timeout].
     */
    @Throws(
        IllegalPacketException::class,
        UnexpectedDisconnectException::class,
        ErrorReceivedException::class,
        UnexpectedPacketTypeException::class,
    )
    /**
     * TPacket is fixed by the call site. A packet of another type is declared to raise
     * UnexpectedPacketTypeException.
     */
    suspend fun <TPacket : Packet> receive(timeout: Timeout): TPacket

    /**
     * Receives a packet of type [TPacket] with timeout [timeout] and
     * returns it together with the raw packet.
     */
    @Throws(
        UnexpectedDisconnectException::class,
        ErrorReceivedException::class,
        IllegalPacketException::class,
        UnexpectedPacketTypeException::class,
    )
    suspend fun <TPacket : Packet> receiveAndGetRaw(timeout: Timeout): PacketWithRaw<TPacket>
}
