/*
 * Writes the string's length (its count of UTF-16 chars) as a signed 32-bit integer, then the
 * string itself, through the given endian-aware writer.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.binarydata.writeString

data class SerializableString(val string: String) : SerializableKeyValue {
    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeSInt32(string.length)
        dataWriterEndian.writeString(string)
    }
}
