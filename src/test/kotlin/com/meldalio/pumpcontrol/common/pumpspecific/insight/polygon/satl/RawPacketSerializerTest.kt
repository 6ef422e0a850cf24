/*
 * Checks how the serializer splits a raw frame and builds it back. With the 32-byte frame used
 * here the layout is a 21-byte header, a 3-byte payload and an 8-byte MAC. Serializing the split
 * packet must give the same bytes again.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.mac
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.payload
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class RawPacketSerializerTest {
    private val serializer = DefaultRawPacketSerializer()

    @Test
    fun frameSplitsIntoHeaderPayloadAndMacAndBuildsBackTheSameBytes() {
        // Each byte holds its own index, 0 to 31, so every slice can be checked by position.
        val frame = UByteArray(32) { it.toUByte() }
        val packet = serializer.deserialize(frame)
        // Bytes 0–20 form the header, bytes 21–23 the payload and bytes 24–31 the MAC.
        assertArrayEquals(ByteArray(21) { it.toByte() }, packet.header.asByteArray())
        assertArrayEquals(byteArrayOf(21, 22, 23), packet.payload.asByteArray())
        assertArrayEquals(ByteArray(8) { (24 + it).toByte() }, packet.mac.asByteArray())
        assertArrayEquals(frame.asByteArray(), serializer.serialize(packet).asByteArray())
    }

    /**
     * 28 bytes is below 21 + 8 = 29, the header plus MAC, so deserializing must throw.
     */
    @Test(expected = IllegalPacketLengthException::class)
    fun frameShorterThanHeaderAndMacIsRefused() {
        serializer.deserialize(UByteArray(28))
    }
}
