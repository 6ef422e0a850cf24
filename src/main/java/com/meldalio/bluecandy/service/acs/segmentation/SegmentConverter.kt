/*
 * Converts a Segment to and from its wire form: one flags byte followed by the payload bytes.
 * Encoding packs the two markers and six counter bits into that byte, and decoding unpacks them
 * and takes every remaining byte as payload.
 */
package com.meldalio.bluecandy.service.acs.segmentation

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.getBit0
import com.meldalio.binarydata.getBit1
import com.meldalio.binarydata.getBit2
import com.meldalio.binarydata.getBit3
import com.meldalio.binarydata.getBit4
import com.meldalio.binarydata.getBit5
import com.meldalio.binarydata.getUInt6
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.ofBits
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

class SegmentConverter : DataConverter<Segment> {
    override fun toGattData(dataWriter: DataWriter, value: Segment) {
        val writer = dataWriter.littleEndian()

        // Bits 0 and 1 carry the first and last markers, and bits 2 to 7 carry the counter's low
        // six bits; higher counter bits are dropped.
        val flags = UByte.ofBits(
            value.header.isFirstSegment,
            value.header.isLastSegment,
            /* Rolling Segment Counter */
            value.header.rollingSegmentCounter.getBit0(),
            value.header.rollingSegmentCounter.getBit1(),
            value.header.rollingSegmentCounter.getBit2(),
            value.header.rollingSegmentCounter.getBit3(),
            value.header.rollingSegmentCounter.getBit4(),
            value.header.rollingSegmentCounter.getBit5(),
        )
        writer.writeUInt8(flags)

        writer.writeUBytes(value.payload)
    }

    override fun toValue(dataReader: DataReader): Segment {
        val reader = dataReader.littleEndian()

        val flags = reader.readUInt8()

        // Example: flags 0x15 gives first true, last false and counter bits 000101, so the counter
        // is 5.
        val header = SegmentationHeader(
            isFirstSegment = flags.getBit0(),
            isLastSegment = flags.getBit1(),
            rollingSegmentCounter = flags.getUInt6(2),
        )

        // Everything after the flags byte is payload, which may be empty.
        val payload = reader.readUBytesAll()

        return Segment(header, payload)
    }
}
