/*
 * Declares the single-day sufficiency requirement as one DayPercentageRule constructed with 1L.
 */
package com.meldalio.cgm.common.timeinrange.datasufficiency

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyType
import com.meldalio.cgm.common.datasufficiency.rules.DayPercentageRule

internal object DailyTimeInRange : DataSufficiencyType {
    override val rules = setOf(DayPercentageRule(1L))
}
