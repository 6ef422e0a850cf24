/*
 * Supplies CRC input by having each item write itself in little-endian byte order.
 */
package com.meldalio.logbook.common.verification.crc

import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.logbook.common.verification.data.DataWritable
import com.meldalio.verification.crc.CrcAlgorithm

class LittleEndianCrcCalculator<T : DataWritable>(algorithm: CrcAlgorithm) : CrcCalculator<T>(algorithm) {
    /**
     * Each call makes a fresh writer, so no bytes carry over from one item's checksum to the next.
     */
    override val bytes: (T) -> ByteArray
        get() = { item ->
            val writer = DataWriterLittleEndian()
            item.writeInto(writer)
            writer.bytes
        }
}
