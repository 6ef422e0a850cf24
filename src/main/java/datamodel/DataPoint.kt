/*
 * Immutable record of one value over a time span, with creation and modification metadata, an
 * optional source and meta items. The init block rejects a start later than the end, compared as
 * epoch milliseconds.
 */
package datamodel

import app.datetime.zonedDateTimeToEpochMillis
import java.time.ZonedDateTime

data class DataPoint(
    val id: DataPointId,
    @JvmField val start: ZonedDateTime,
    @JvmField val end: ZonedDateTime,
    @JvmField val created: ModificationMeta,
    @JvmField val modified: ModificationMeta,
    @JvmField val source: SourceReference?,
    @JvmField val value: DataPointValue,
    @JvmField val meta: Meta
) {
    init {
        require(start.zonedDateTimeToEpochMillis() <= end.zonedDateTimeToEpochMillis()) {
            "start must be smaller or equal to end.\nstart: " +
                    start + "\nend: " + end
        }
        // A zero-length span must keep one zone: 12:00Z and 14:00+02:00 are the same instant but
        // fail here.
        if (start.zonedDateTimeToEpochMillis() == end.zonedDateTimeToEpochMillis()) {
            require(start.zone == end.zone) {
                val startZone = start.zone
                val endZone = end.zone
                "if DataPoint is a point in time, " +
                        "start.zone and end.zone must equal!\nstart.zone: " + startZone + "\nend.zone: " + endZone
            }
        }
    }
}
