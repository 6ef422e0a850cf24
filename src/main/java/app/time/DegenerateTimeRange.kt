/*
 * Holds a time interval that may be empty, since start may equal end.
 */
package app.time

data class DegenerateTimeRange(val start: Timestamp, val end: Timestamp) {
    init {
        require(start <= end) {
            "TimeRange: start must be smaller or equal to end.\nstart: $start\nend: $end"
        }
    }
}
