/*
 * Converts frame headers to and from their 8-byte little-endian wire form: a 32-bit preamble, then
 * the 16-bit length, then its 16-bit inverted copy.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian

class DefaultFrameHeaderSerializer : FrameHeaderSerializer {

    override fun deserialize(frameHeaderData: UByteArray): FrameHeader {
        // Only exactly FrameHeader.LENGTH bytes are accepted; any other size throws
        // IllegalArgumentException, so callers must supply the whole header.
        require(frameHeaderData.size == FrameHeader.LENGTH) {
            "Expected frameHeaderData with exactly ${FrameHeader.LENGTH} bytes, " +
                "but it actually has ${frameHeaderData.size} bytes."
        }

        // The field order here must match serialize, or a header will not survive a round trip.
        val reader = DataReader(frameHeaderData).littleEndian()
        val preamble = reader.readUInt32()
        val length = reader.readUInt16()
        val invertedLength = reader.readUInt16()

        return FrameHeader(
            preamble,
            length,
            invertedLength
        )
    }

    override fun serialize(frameHeader: FrameHeader): UByteArray {
        val writer = DataWriter().littleEndian()
        writer.writeUInt32(frameHeader.preamble)
        writer.writeUInt16(frameHeader.length)
        writer.writeUInt16(frameHeader.invertedLength)
        return writer.uBytes
    }
}
