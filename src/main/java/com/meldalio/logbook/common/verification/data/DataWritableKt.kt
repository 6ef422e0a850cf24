/*
 * Encodes booleans and nullable values with one-byte flags.
 */
package com.meldalio.logbook.common.verification.data

import com.meldalio.binarydata.DataWriterEndian

fun DataWriterEndian.writeBoolean(value: Boolean) {
    writeUInt8(if (value) 1u else 0u)
}

inline fun <T> DataWriterEndian.writeOptional(item: T?, writeItem: (DataWriterEndian, T) -> Unit) {
    // A null item writes only the 0 flag, while a present item writes flag 1 followed by its own
    // bytes.
    if (item == null) {
        writeUInt8(0u)
    } else {
        writeUInt8(1u)
        writeItem(this, item)
    }
}
