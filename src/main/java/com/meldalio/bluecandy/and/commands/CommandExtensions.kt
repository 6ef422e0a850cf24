package com.meldalio.bluecandy.and.commands

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime

/**
 * Reads exactly three bytes. copyOf returns a separate array, so changing the result leaves the
 * array from readBytes untouched.
 */
internal fun DataReader.readCommandHeader(): UByteArray = readUBytes(AnDCommandConverter.COMMAND_HEADER_LENGTH).copyOf()

/**
 * Reads six bytes in this order: year, month, day, hours, minutes, seconds. For example, a year
 * byte of 24 with offset 2000 gives 2024.
 */
internal fun DataReader.readCustomDateFormat(centuryOffset: UInt): DateTime = DateTime(
    // the year is stored in a UInt16 value, but only one byte relative to centuryOffset is transmitted
    year = (readUInt8() + centuryOffset).toUShort(),
    month = readUInt8(),
    day = readUInt8(),
    hours = readUInt8(),
    minutes = readUInt8(),
    seconds = readUInt8()
)
