/*
 * Serializable settings holding blood glucose target bounds, integer unit codes and a list of time
 * block ranges.
 */
package com.meldalio.logbook.common.smartlife.api.data

import kotlinx.serialization.Serializable

@Serializable
data class CalculationSettings(
    val bloodGlucoseLowerTarget: Double,
    val bloodGlucoseUnit: Int,
    val bloodGlucoseUpperTarget: Double,
    val carbohydratesUnit: Int,
    val timeBlockRanges: List<TimeBlockRange>
)
