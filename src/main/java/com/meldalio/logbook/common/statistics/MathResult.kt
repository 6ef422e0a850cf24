/*
 * Holds one period's computed glucose, hyper and hypo counts, activity, carb, bolus and basal
 * figures. Nullable fields may be absent, while the other counts, sums and per-day averages always
 * carry a value.
 */
package com.meldalio.logbook.common.statistics

import java.time.Duration

data class MathResult(
    val bloodGlucoseAverageMgDl: Double?,
    val bloodGlucoseDeviationMgDl: Double?,
    val hyperCount: Int,
    val hypoCount: Int,
    val activityDurationSum: Duration,
    val stepsSum: Int?,
    val carbsSum: Double,
    val carbsAveragePerDay: Double,
    val bolusSum: Double,
    val bolusAveragePerDay: Double,
    val bolusRatio: Double?,
    val bolusFoodRatio: Double?,
    val bolusCorrectionRatio: Double?,
    val basalSum: Double,
    val basalRatio: Double?,
)
