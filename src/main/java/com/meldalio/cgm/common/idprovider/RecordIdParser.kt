/*
 * Parses a record ID of the form base/value. The base must equal the caller's expected base, and
 * the value becomes a UShort, which can be wrapped as a TimeOffset.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.cgm.common.entity.cgm.InvalidRecordIdException
import com.meldalio.cgm.common.entity.cgm.RecordId

fun timeOffsetFromRecordId(recordId: RecordId, expectedBase: String): TimeOffset =
    TimeOffset(uShortFromRecordId(recordId, expectedBase))

// Expected format: expectedBase/value
fun uShortFromRecordId(recordId: RecordId, expectedBase: String): UShort {
    val split = recordId.value.split("/").filterNot(String::isBlank)
    if (split.size != 2)
        throw InvalidRecordIdException(recordId, "Malformed Record ID")
    if (split[0] != expectedBase) {
        throw InvalidRecordIdException(recordId, "Unexpected Base, ${split[0]} != $expectedBase")
    }
    // toUShort accepts only values from 0 to 65535. Input such as "65536" or "-1" throws
    // NumberFormatException, which is rethrown as InvalidRecordIdException.
    val valueAsUShort = try { split[1].toUShort() } catch (e: NumberFormatException) { throw InvalidRecordIdException(recordId, "Not a UShort: ${split[1]}") }
    return valueAsUShort
}
