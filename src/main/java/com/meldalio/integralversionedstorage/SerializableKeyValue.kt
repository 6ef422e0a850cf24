/*
 * Contract for values that write themselves into a DataWriterEndian.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataWriterEndian

interface SerializableKeyValue {
    fun toBytes(dataWriterEndian: DataWriterEndian)
}
