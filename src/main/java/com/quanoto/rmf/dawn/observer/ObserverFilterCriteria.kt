/*
 * Describes which changes an observer should react to: the affected time ranges, data point ids
 * and type codes. Type codes can be skipped entirely or matched against a set.
 */
package com.quanoto.rmf.dawn.observer

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.time.DegenerateTimeRange

data class ObserverFilterCriteria(
        val timeRanges: Set<DegenerateTimeRange>,
        val typeCodes: TypeCodes,
        val ids: Set<DataPointId>
) {
    sealed interface TypeCodes {
        data object IgnoreTypeCodes : TypeCodes
        /**
         * The single-code constructor wraps one code in a one-element set.
         */
        data class UseTypeCodes(val codes: Set<EncodedTypeCode>) : TypeCodes {
            constructor(code: EncodedTypeCode) : this(setOf(code))
        }
    }
}
