/*
 * Converts a logbook-common statistic into the Android domain Statistic. Period and time go to the
 * constructor, and the math-result fields are copied onto it afterwards. Values are narrowed to
 * Float, and nullable values stay null.
 */
package com.meldalio.android.database.dao

import com.meldalio.android.domain.statistic.Statistic

fun convert(statistic: com.meldalio.logbook.common.statistics.Statistic): Statistic = with(statistic) {
    Statistic(
        period = period,
        time = time.toString(),
    ).also {
        it.stepSum = mathResult.stepsSum
        it.activitySum = mathResult.activityDurationSum.seconds.toInt()
        // carbSum gets the per-day carb average, not a total, and bolusSum below likewise gets the
        // per-day bolus average.
        it.carbSum = mathResult.carbsAveragePerDay?.toFloat()
        it.basalPercentage = mathResult.basalRatio?.toFloat()
        it.bolusPercentage = mathResult.bolusRatio?.toFloat()
        it.foodPercentage = mathResult.bolusFoodRatio?.toFloat()
        it.correctionPercentage = mathResult.bolusCorrectionRatio?.toFloat()
        it.hypos = mathResult.hypoCount
        it.hypers = mathResult.hyperCount
        it.bloodGlucoseAverage = mathResult.bloodGlucoseAverageMgDl?.toFloat()
        it.deviation = mathResult.bloodGlucoseDeviationMgDl?.toFloat()
        it.bolusSum = mathResult.bolusAveragePerDay?.toFloat()
    }
}
