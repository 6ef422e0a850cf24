/*
 * Sorts a period's hyper and hypo counts into a colour zone. The larger of the two counts is
 * compared with thresholds that grow with the period's length in days.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import kotlin.math.max

class DefaultHyperHypoCountZoneDetector : HyperHypoCountZoneDetector {

    /**
     * Multiplies the day count by 2, so a 7-day period has a threshold of 14.
     */
    private fun StatsDurationType.getInTargetThreshold() = duration.toDays() * IN_TARGET_THRESHOLD_FACTOR

    /**
     * Multiplies the day count by 3, so a 7-day period has a threshold of 21.
     */
    private fun StatsDurationType.getLowZoneThreshold() = duration.toDays() * LOW_ZONE_THRESHOLD_FACTOR

    override fun getZone(hypoCount: Int, hyperCount: Int, statsType: StatsDurationType): AgpHyperHypoCountZone {
        // Only the worse of the two counts decides the zone. For example, hypo 10 and hyper 15
        // over 7 days gives 15, which is not below 14 but is below 21, so the zone is LOW.
        val count = max(hyperCount, hypoCount)
        return when {
            count < statsType.getInTargetThreshold() -> AgpHyperHypoCountZone.IN_TARGET
            count < statsType.getLowZoneThreshold() -> AgpHyperHypoCountZone.LOW
            else -> AgpHyperHypoCountZone.HIGH
        }
    }

    companion object {
        private const val IN_TARGET_THRESHOLD_FACTOR = 2
        private const val LOW_ZONE_THRESHOLD_FACTOR = 3
    }
}
