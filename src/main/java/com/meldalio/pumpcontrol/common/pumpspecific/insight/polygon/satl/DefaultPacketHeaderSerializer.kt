/*
 * Converts between the fixed 21-byte packet header and PacketHeader, using little-endian fields.
 * Byte 0 holds the major version in its high nibble and the minor version in its low nibble. Byte
 * 1 holds the command in bits 0–4, rel in bit 5, res1 in bit 6 and res0 in bit 7. Then follow a
 * 2-byte length, a 4-byte communication id and a 13-byte nonce, so 1+1+2+4+13 = 21.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.getUInt4High
import com.meldalio.binarydata.getUInt4Low
import com.meldalio.binarydata.getUInt5
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.setUInt4High
import com.meldalio.binarydata.setUInt4Low
import com.meldalio.binarydata.setUInt5
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Nonce

class DefaultPacketHeaderSerializer : PacketHeaderSerializer {

    override fun deserialize(packetHeaderData: UByteArray): PacketHeader {
        // Any other size fails with IllegalArgumentException. DefaultRawPacketSerializer always
        // slices exactly 21 bytes for the header.
        require(packetHeaderData.size == 21) {
            "Expected packetHeaderData " +
                "with exactly 21 bytes, but it actually has " +
                "${packetHeaderData.size} bytes."
        }
        val reader = DataReader(packetHeaderData).littleEndian()
        val versionByte = reader.readUInt8()
        val flagsAndCommandByte = reader.readUInt8()
        val length = reader.readUInt16()
        val communicationId = reader.readUInt32()
        val nonceBytes = reader.readUBytes(13)
        // A command/rel pair with no matching type becomes UNKNOWN_MESSAGE_TYPE instead of
        // throwing, so the rest of the header is still parsed.
        val messageType = MessageType
            .fromCommandAndRel(
                flagsAndCommandByte.getUInt5(0),
                flagsAndCommandByte.getBit(FLAGS_AND_COMMAND_BIT_REL),
            )
            ?: MessageType.UNKNOWN_MESSAGE_TYPE
        return PacketHeader(
            versionByte.getUInt4High(),
            versionByte.getUInt4Low(),
            flagsAndCommandByte.getBit(FLAGS_AND_COMMAND_BIT_RES0),
            flagsAndCommandByte.getBit(FLAGS_AND_COMMAND_BIT_RES1),
            messageType,
            length,
            communicationId,
            Nonce(nonceBytes),
        )
    }

    override fun serialize(packetHeader: PacketHeader): UByteArray {
        // For example, major 1 and minor 0 give 0x10.
        val versionByte: UByte = UByte
            .MIN_VALUE
            .setUInt4High(packetHeader.majorVersion)
            .setUInt4Low(packetHeader.minorVersion)
        // For example, command 3 with rel set and both reserved bits clear gives 0x23.
        val flagsAndCommandByte: UByte = UByte
            .MIN_VALUE
            .setUInt5(0, packetHeader.messageType.command)
            .setBit(FLAGS_AND_COMMAND_BIT_REL, packetHeader.messageType.rel)
            .setBit(FLAGS_AND_COMMAND_BIT_RES1, packetHeader.res1)
            .setBit(FLAGS_AND_COMMAND_BIT_RES0, packetHeader.res0)
        val writer = DataWriter().littleEndian()
        writer.writeUInt8(versionByte)
        writer.writeUInt8(flagsAndCommandByte)
        writer.writeUInt16(packetHeader.length)
        writer.writeUInt32(packetHeader.communicationId)
        // The output is 21 bytes only when the nonce holds 13 bytes, because the other widths are
        // fixed.
        writer.writeUBytes(packetHeader.nonce.bytes)
        return writer.getUBytes()
    }

    /**
     * These are bit positions inside byte 1. The command occupies bits 0–4 beneath them.
     */
    companion object {

        private const val FLAGS_AND_COMMAND_BIT_RES0 = 7
        private const val FLAGS_AND_COMMAND_BIT_RES1 = 6
        private const val FLAGS_AND_COMMAND_BIT_REL = 5
    }
}
