/*
 * Lets a type write its fields into a byte writer for checksums.
 */
package com.meldalio.logbook.common.verification.data

import com.meldalio.binarydata.DataWriterEndian

interface DataWritable {

    fun writeInto(writer: DataWriterEndian)
}
