/*
 * Reads and writes restriction map TypeId values as single unsigned bytes.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

public fun DataReaderLittleEndian.readRestrictionMapTypeId(): TypeId {
    val value = readUInt8()
    // single throws NoSuchElementException when the byte matches no constant, for example 4.
    return TypeId.values().single { it.value == value }
}

public fun DataWriterLittleEndian.write(typeId: TypeId) {
    writeUInt8(typeId.value)
}
