/*
 * Reads and writes a BolusId as its raw little-endian 16-bit value; every value is accepted,
 * unlike the enum readers.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readBolusId(): BolusId {
    return BolusId(readUInt16())
}

fun DataWriterLittleEndian.writeBolusId(id: BolusId) {
    writeUInt16(id.value)
}
