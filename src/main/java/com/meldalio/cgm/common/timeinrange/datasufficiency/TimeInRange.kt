/*
 * Defines the sufficiency requirement for windows other than a day: MinimumPeriodRule plus the
 * same DayPercentageRule(1L) that DailyTimeInRange uses.
 */
package com.meldalio.cgm.common.timeinrange.datasufficiency

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyType
import com.meldalio.cgm.common.datasufficiency.rules.DayPercentageRule
import com.meldalio.cgm.common.datasufficiency.rules.MinimumPeriodRule
import com.meldalio.cgm.common.datasufficiency.rules.Rule

internal object TimeInRange : DataSufficiencyType {
    override val rules: Set<Rule> = setOf(MinimumPeriodRule, DayPercentageRule(1L))
}
