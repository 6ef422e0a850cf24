/*
 * Classifies how many out-of-range readings a statistics period had. It takes the larger of the
 * hypo and hyper counts and compares it against a fixed window for the period's length. Below the
 * window the result is IN_TARGET, inside it (inclusive) HIGH, and above it LOW. The day period
 * uses its own helper, but since its bounds are both 2 it behaves like the generic window 2..2.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.converters.HyperHypoCountZoneDetector

class AGPHyperHypoCountZoneDetector : HyperHypoCountZoneDetector {

    override fun getZone(
        hypoCount: Int,
        hyperCount: Int,
        statsType: StatsDurationType
    ): AgpHyperHypoCountZone {
        // Only the worse of the two counts matters. For example, hypo 3 and hyper 15 give 15, not
        // 18.
        val count = maxOf(hyperCount, hypoCount)
        // This when has no else branch, so adding a StatsDurationType value stops compilation here
        // until a window is chosen for it.
        return when (statsType) {
            StatsDurationType.DAY -> getDailyZone(count)
            StatsDurationType.ONE_WEEK -> getZone(count, HYPER_HYPO_COUNT_WEEKLY_MIN,
                HYPER_HYPO_COUNT_WEEKLY_MAX)
            StatsDurationType.TWO_WEEKS -> getZone(count, HYPER_HYPO_COUNT_BI_WEEKLY_MIN,
                HYPER_HYPO_COUNT_BI_WEEKLY_MAX)
            StatsDurationType.ONE_MONTH -> getZone(count, HYPER_HYPO_COUNT_MONTHLY_MIN,
                HYPER_HYPO_COUNT_MONTHLY_MAX)
            StatsDurationType.THREE_MONTHS -> getZone(count, HYPER_HYPO_COUNT_THREE_MONTHLY_MIN,
                HYPER_HYPO_COUNT_THREE_MONTHLY_MAX)
        }
    }

    /**
     * The order of checks matters only for readability, because the three cases are disjoint.
     * Worked for ONE_WEEK (14..20): 10 gives IN_TARGET, 14 and 20 give HIGH, 21 gives LOW.
     * Negative counts also land in IN_TARGET.
     */
    private fun getZone(count: Int, zoneStart: Int, zoneEnd: Int): AgpHyperHypoCountZone =
        when {
            count in zoneStart..zoneEnd -> AgpHyperHypoCountZone.HIGH
            count < zoneStart -> AgpHyperHypoCountZone.IN_TARGET
            else -> AgpHyperHypoCountZone.LOW
        }

    /**
     * With MIN and MAX both 2, this gives IN_TARGET for 0 or 1, HIGH for exactly 2 and LOW for 3
     * or more. Changing only one constant breaks that equivalence, because the equality test then
     * no longer marks a range.
     */
    private fun getDailyZone(count: Int): AgpHyperHypoCountZone =
        when {
            count < HYPER_HYPO_COUNT_DAILY_MIN -> AgpHyperHypoCountZone.IN_TARGET
            count == HYPER_HYPO_COUNT_DAILY_MAX -> AgpHyperHypoCountZone.HIGH
            else -> AgpHyperHypoCountZone.LOW
        }

    /**
     * Each window's MAX must be at least its MIN, or getZone can never return HIGH for that
     * period.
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
