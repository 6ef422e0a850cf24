/*
 * Holds one value over a time span with creation, modification, source and meta data, and
 * validates the span when constructed.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.ZonedDateTime

data class DataPoint<out T : DataPointValue>(

    val id: DataPointId,

    val start: ZonedDateTime,
    val end: ZonedDateTime,

    val created: ModificationMeta,
    val modified: ModificationMeta,

    val source: SourceReference?,

    val value: T,

    val meta: Meta
) {
    /**
     * Start may equal end, but its timestamp may not exceed end's; when isPointInTime holds, the
     * two zones must also be the same.
     */
    init {
        require(start.toTimestamp() <= end.toTimestamp()) {
            "start must be smaller or equal to end.\n" +
                "start: $start\n" +
                "end: $end"
        }
        require(!isPointInTime() || start.zone == end.zone) {
            "if DataPoint is a point in time, start.zone and end.zone must equal!\n" +
                "start.zone: ${start.zone}\n" +
                "end.zone: ${end.zone}"
        }
    }
}
