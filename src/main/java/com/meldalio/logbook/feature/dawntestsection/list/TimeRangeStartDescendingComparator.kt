/*
 * Orders sync infos by time range start, latest first, because swapping the arguments makes
 * compareValues sort descending.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.quanoto.rmf.dawn.TimeRangeSyncInfo

internal class TimeRangeStartDescendingComparator : Comparator<TimeRangeSyncInfo> {
    override fun compare(o1: TimeRangeSyncInfo, o2: TimeRangeSyncInfo): Int = compareValues(o2.timeRange.start, o1.timeRange.start)
}
