/*
 * Page marker carrying the time range of a following page; equality, hashing and text form use
 * only that range, so markers with equal ranges match.
 */
package app.paging

import timeline.TimeRange

class Next(
    val timeRange: TimeRange
) : PageMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Next) return false
        if (timeRange != other.timeRange) return false
        return true
    }

    override fun hashCode(): Int {
        return timeRange.hashCode()
    }

    override fun toString(): String {
        return "Next(timeRange=$timeRange)"
    }
}
