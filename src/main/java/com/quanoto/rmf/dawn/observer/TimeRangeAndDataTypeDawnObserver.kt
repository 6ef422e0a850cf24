/*
 * Emits a change only when a reported change overlaps this observer's time range and also matches
 * its data types, unless the criteria say to ignore types.
 */
package com.quanoto.rmf.dawn.observer

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.overlapsWith

internal class TimeRangeAndDataTypeDawnObserver(
        val observedTimeRange: TimeRange,
        val observedDataTypeCodes: List<EncodedTypeCode>
) : DawnObserver() {

    override fun reportChange(filterCriteria: ObserverFilterCriteria) {
        val matchesTypeCode = when(val typeCodes = filterCriteria.typeCodes) {
            is ObserverFilterCriteria.TypeCodes.IgnoreTypeCodes -> true
            is ObserverFilterCriteria.TypeCodes.UseTypeCodes -> observedDataTypeCodes.any { it in typeCodes.codes }
        }
        // An empty set of ranges never matches, so nothing is emitted; the criteria ids are not
        // checked here.
        val matchesTimeRange = filterCriteria.timeRanges.any { it.overlapsWith(observedTimeRange) }

        if (matchesTypeCode && matchesTimeRange) {
            emitChange()
        }
    }
}
