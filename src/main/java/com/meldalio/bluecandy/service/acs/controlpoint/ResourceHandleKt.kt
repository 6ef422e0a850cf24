/*
 * Reads and writes a ResourceHandle as one little-endian unsigned 16-bit field, so both directions
 * use the same two-byte layout.
 */
@file:JvmName("ResourceHandleKt")

package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readResourceHandle(): ResourceHandle =
    ResourceHandle(readUInt16())

fun DataWriterLittleEndian.write(resourceHandle: ResourceHandle) {
    writeUInt16(resourceHandle.value)
}
