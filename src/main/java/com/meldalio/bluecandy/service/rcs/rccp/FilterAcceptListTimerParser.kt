/*
 * Converts a command carrying a FilterAcceptListTimerParameter to and from its wire form. read
 * builds the parameter from three little-endian 32-bit reads and passes it to factory. write gets
 * the parameter through extractor and writes the same three fields back.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

class FilterAcceptListTimerParser<T : Command>(
    private val factory: (FilterAcceptListTimerParameter) -> T,
    private val extractor: (T) -> FilterAcceptListTimerParameter
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T {
        // Kotlin evaluates arguments left to right, so the three reads fill the timer, min and max
        // fields in stream order. The payload is therefore 12 bytes.
        return factory(
            FilterAcceptListTimerParameter(
                dataReader.readUInt32(),
                dataReader.readUInt32(),
                dataReader.readUInt32()
            )
        )
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        val filterAcceptListTimerParameter = extractor(command)
        // The write order must match the read order in read; swapping any two lines would misplace
        // values on the round trip.
        dataWriter.writeUInt32(filterAcceptListTimerParameter.filterAcceptListTimerSeconds)
        dataWriter.writeUInt32(filterAcceptListTimerParameter.minValue)
        dataWriter.writeUInt32(filterAcceptListTimerParameter.maxValue)
    }
}
