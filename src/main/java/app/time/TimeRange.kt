/*
 * Holds a serializable, non-empty time interval and rejects construction unless start strictly
 * precedes end.
 */
package app.time

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanoto.rmf.dawn.time.TimeRange")
data class TimeRange(val start: Timestamp, val end: Timestamp) {
    init {
        // Equal start and end throw IllegalArgumentException.
        require(start < end) {
            "TimeRange: start must be smaller than end.\nstart: $start\nend: $end"
        }
    }
}
