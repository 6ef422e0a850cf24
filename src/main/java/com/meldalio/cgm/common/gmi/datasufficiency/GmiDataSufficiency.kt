/*
 * Data sufficiency check for a GMI period, made of a single day-percentage rule sized by the
 * period length in whole days, so a partial day is dropped.
 */
package com.meldalio.cgm.common.gmi.datasufficiency

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyType
import com.meldalio.cgm.common.datasufficiency.rules.DayPercentageRule
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import kotlin.time.Duration.Companion.days

data class GmiDataSufficiency(
    private val period: GmiCalculationPeriod,
) : DataSufficiencyType {
    override val rules = setOf(DayPercentageRule(period.days.inWholeDays))
}
