/*
 * Models which stored records a record access request targets: all, the first or last, or those
 * bounded by sequence number or date-time. Objects compare by identity and data classes by their
 * fields, so a sealed `when` can match every filter.
 */
package com.meldalio.bluecandy.converter.racp

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime

sealed class RacpQuery {

    object Reserved : RacpQuery()
    object AllRecords : RacpQuery()
    data class LessThanOrEqualToSequenceNumber(val sequenceNumber: UShort) : RacpQuery()
    data class GreaterThanOrEqualToSequenceNumber(val sequenceNumber: UShort) : RacpQuery()
    data class WithinRangeOfSequenceNumbers(
        val sequenceNumberLowerBound: UShort,
        val sequenceNumberUpperBound: UShort
    ) : RacpQuery()
    object FirstRecord : RacpQuery()
    object LastRecord : RacpQuery()
    data class LessThanOrEqualToDateTime(val dateTime: DateTime) : RacpQuery()
    data class GreaterThanOrEqualToDateTime(val dateTime: DateTime) : RacpQuery()
    /**
     * Both bounds are kept as given, with no ordering check between them.
     */
    data class WithinRangeOfDateTimes(
        val dateTimeLowerBound: DateTime,
        val dateTimeUpperBound: DateTime
    ) : RacpQuery()
}
