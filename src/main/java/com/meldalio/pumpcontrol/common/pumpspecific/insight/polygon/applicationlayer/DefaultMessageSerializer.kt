/*
 * Converts messages to and from a little-endian wire form. Each message starts with a header byte
 * holding major and minor version as nibbles. A one-byte service id and a two-byte command id
 * follow, then the payload runs to the end. serialize writes fields in the same order deserialize
 * reads them.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.getUInt4High
import com.meldalio.binarydata.getUInt4Low
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.binarydata.setUInt4High
import com.meldalio.binarydata.setUInt4Low

class DefaultMessageSerializer : MessageSerializer {
    @Throws(IllegalMessageException::class)
    override fun deserialize(messageData: UByteArray): Message {
        with(
            DataReader(messageData).littleEndian()
        ) {
            // Three bytes are rejected; exactly four bytes give a message with an empty payload.
            if (length < HEADER_LENGTH) {
                throw IllegalMessageException("messageData need to be >= $HEADER_LENGTH but was $length")
            }
            val messageHeader = readUInt8()
            // For example, header byte 0x21 yields major version 2 and minor version 1.
            val messageVersion = MessageVersion(messageHeader.getUInt4High(), messageHeader.getUInt4Low())
            val serviceId = ServiceId(readUInt8())
            // Little-endian, so bytes 0x34 0x12 become command id 0x1234.
            val commandId = CommandId(readUInt16())
            // Takes every remaining byte, so the payload length comes from the input size alone.
            val payload = readUBytesAll()

            return Message(messageVersion, serviceId, commandId, payload)
        }
    }

    override fun serialize(message: Message): UByteArray {
        val dataWriter = DataWriter().littleEndian()

        // Major version in the high nibble, minor version in the low nibble
        val messageHeader = 0.toUByte().setUInt4High(message.messageVersion.majorVersion)
            .setUInt4Low(message.messageVersion.minorVersion)
        dataWriter.writeUInt8(messageHeader)
        dataWriter.writeUInt8(message.serviceId.value)
        dataWriter.writeUInt16(message.commandId.value)

        dataWriter.writeUBytes(message.payload)

        return dataWriter.uBytes
    }

    companion object {
        /**
         * Version byte, service id byte and two command id bytes.
         */
        private const val HEADER_LENGTH = 4
    }
}
