/*
 * Page marker meaning the list ends after one last time range; equality, hashing and text form
 * depend only on that range, so markers with equal ranges compare equal.
 */
package app.paging

import timeline.TimeRange

class EndOfList(
    val timeRange: TimeRange
) : PageMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EndOfList) return false
        if (timeRange != other.timeRange) return false
        return true
    }

    override fun hashCode(): Int {
        return timeRange.hashCode()
    }

    override fun toString(): String {
        return "EndOfList(timeRange=$timeRange)"
    }
}
