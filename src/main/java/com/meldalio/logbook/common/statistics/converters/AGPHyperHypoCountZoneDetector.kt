/*
 * Classifies how many hyper or hypo readings occurred in a statistics period into an AGP zone.
 * Only the larger of the two counts is used. It is compared with fixed thresholds that depend on
 * the period length.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import kotlin.math.max

class AGPHyperHypoCountZoneDetector : HyperHypoCountZoneDetector {

    override fun getZone(hypoCount: Int, hyperCount: Int, statsType: StatsDurationType): AgpHyperHypoCountZone {
        // For example, 3 hypo and 16 hyper over ONE_WEEK give 16, which lies in 14..20, so the
        // zone is HIGH.
        val hyperHypoCountMax = max(hyperCount, hypoCount)
        // This when has no else branch, so a new StatsDurationType value will not compile until it
        // gets a branch here.
        return when (statsType) {
            StatsDurationType.DAY -> getDailyZone(hyperHypoCountMax)
            StatsDurationType.ONE_WEEK -> getZone(
                hyperHypoCountMax,
                HYPER_HYPO_COUNT_WEEKLY_MIN,
                HYPER_HYPO_COUNT_WEEKLY_MAX
            )

            StatsDurationType.TWO_WEEKS -> getZone(
                hyperHypoCountMax,
                HYPER_HYPO_COUNT_BI_WEEKLY_MIN,
                HYPER_HYPO_COUNT_BI_WEEKLY_MAX
            )

            StatsDurationType.ONE_MONTH -> getZone(
                hyperHypoCountMax,
                HYPER_HYPO_COUNT_MONTHLY_MIN,
                HYPER_HYPO_COUNT_MONTHLY_MAX
            )

            StatsDurationType.THREE_MONTHS -> getZone(
                hyperHypoCountMax,
                HYPER_HYPO_COUNT_THREE_MONTHLY_MIN,
                HYPER_HYPO_COUNT_THREE_MONTHLY_MAX
            )
        }
    }

    /**
     * With both daily constants at 2, a count of 0 or 1 gives IN_TARGET, exactly 2 gives HIGH, and
     * 3 or more gives LOW.
     */
    private fun getDailyZone(hyperHypoCount: Int) = when {
        hyperHypoCount < HYPER_HYPO_COUNT_DAILY_MIN -> AgpHyperHypoCountZone.IN_TARGET
        hyperHypoCount == HYPER_HYPO_COUNT_DAILY_MAX -> AgpHyperHypoCountZone.HIGH
        else -> AgpHyperHypoCountZone.LOW
    }

    /**
     * The range check comes first and is inclusive, so both bounds give HIGH. For TWO_WEEKS, 27 is
     * IN_TARGET, 28 and 41 are HIGH, and 42 is LOW.
     */
    private fun getZone(
        hyperHypoCount: Int,
        averageValueMin: Int,
        averageValueMax: Int,
    ): AgpHyperHypoCountZone = when {
        hyperHypoCount in averageValueMin..averageValueMax -> AgpHyperHypoCountZone.HIGH
        hyperHypoCount < averageValueMin -> AgpHyperHypoCountZone.IN_TARGET
        else -> AgpHyperHypoCountZone.LOW
    }

    /**
     * Each MIN/MAX pair is the inclusive HIGH band for its period and is read only by getZone or
     * getDailyZone.
     */
    companion object {
        private const val HYPER_HYPO_COUNT_DAILY_MIN = 2
        private const val HYPER_HYPO_COUNT_DAILY_MAX = 2
        private const val HYPER_HYPO_COUNT_WEEKLY_MIN = 14
        private const val HYPER_HYPO_COUNT_WEEKLY_MAX = 20
        private const val HYPER_HYPO_COUNT_BI_WEEKLY_MIN = 28
        private const val HYPER_HYPO_COUNT_BI_WEEKLY_MAX = 41
        private const val HYPER_HYPO_COUNT_MONTHLY_MIN = 60
        private const val HYPER_HYPO_COUNT_MONTHLY_MAX = 89
        private const val HYPER_HYPO_COUNT_THREE_MONTHLY_MIN = 180
        private const val HYPER_HYPO_COUNT_THREE_MONTHLY_MAX = 269
    }
}
