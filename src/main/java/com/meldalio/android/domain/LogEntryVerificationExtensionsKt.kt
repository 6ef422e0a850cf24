/*
 * Writes log entry verifications to a binary writer. A nullable collection becomes a presence
 * byte, then a 64-bit count, then each verification ordered by date and then by attribute.
 */
@file:JvmName("LogEntryVerificationExtensionsKt")

package com.meldalio.android.domain

import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.binarydata.writeString
import com.meldalio.logbook.common.verification.data.writeBoolean

public fun Collection<LogEntryVerification>?.writeSortedInto(writer: DataWriterEndian) {
    if (this == null) {
        writer.writeUInt8(0u)
    } else {
        writer.writeUInt8(1u)
        writer.writeUInt64(this@writeSortedInto.size.toULong())
        // sorted by date, then by attribute
        for (v in sortedWith { v1, v2 ->
            val compare = v1.date!!.compareTo(v2.date!!)
            if (compare == 0) {
                v1.logEntryAttribute.compareTo(v2.logEntryAttribute)
            } else {
                compare
            }
        }) {
            v.writeInto(writer)
        }
    }
}

public fun LogEntryVerification.writeBytes(writer: DataWriterEndian) {
    // Null fields are written as 0, false or an empty string, so in the output they cannot be told
    // apart from those values.
    writer.writeSInt64(date ?: 0L)
    writer.writeBoolean(verifiesDateOfEntry ?: false)
    writer.writeString(logEntryAttribute)
    writer.writeString(sourceClass ?: "")
    writer.writeString(sourceType ?: "")
    writer.writeString(sourceId ?: "")
    writer.writeString(recordReference ?: "")
}
