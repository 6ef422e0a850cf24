/*
 * Encodes and decodes the set-time frame: a 3-byte header followed by six date bytes. Only the
 * year is stored relative to 2000.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

internal class SetTimeCommandConverter : DataConverter<SetTimeCommand> {

    companion object {
        private const val CENTURY_OFFSET = 2000
    }

    override fun toGattData(dataWriter: DataWriter, value: SetTimeCommand) {
        dataWriter.littleEndian().apply {
            writeUInt8(value.byteLength)
            writeUInt8(value.type.toUByte())
            writeUInt8(value.commandCode)
            // Keeps only years past 2000 in one byte, so 2024 becomes 24. The subtraction is
            // unsigned and then truncated to a byte, so years outside 2000 to 2255 wrap around.
            writeUInt8(value.data.year.toUShort().minus(2000u).toUByte())
            writeUInt8(value.data.month)
            writeUInt8(value.data.day)
            writeUInt8(value.data.hours)
            writeUInt8(value.data.minutes)
            writeUInt8(value.data.seconds)
        }
    }

    /**
     * Skips the header and adds the offset back, so the byte 24 decodes to year 2024.
     */
    override fun toValue(dataReader: DataReader): SetTimeCommand = dataReader.littleEndian().run {
        readCommandHeader()
        SetTimeCommand(readCustomDateFormat(CENTURY_OFFSET.toUInt()))
    }
}
