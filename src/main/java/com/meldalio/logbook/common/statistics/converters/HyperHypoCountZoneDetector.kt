/*
 * Declares how to map hypo and hyper counts, for a given stats duration type, to an AGP count
 * zone.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.statistics.StatsDurationType

interface HyperHypoCountZoneDetector {
    fun getZone(
        hypoCount: Int,
        hyperCount: Int,
        statsType: StatsDurationType,
    ): AgpHyperHypoCountZone
}
