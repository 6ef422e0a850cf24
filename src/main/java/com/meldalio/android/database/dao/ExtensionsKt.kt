/*
 * Maps a logbook statistic to the domain Statistic. The period and the time as a string go to the
 * constructor, and the computed results from mathResult are then copied field by field.
 */
@file:JvmName("ExtensionsKt")

package com.meldalio.android.database.dao

import com.meldalio.android.domain.statistic.Statistic
import com.meldalio.logbook.common.statistics.Statistic as LbStatistic

internal fun convert(statistic: LbStatistic): Statistic {
    return Statistic(statistic.period, statistic.time.toString())

        .apply {
            // The whole-seconds value of the activity duration is narrowed to Int.
            this.activitySum = statistic.mathResult.activityDurationSum.seconds.toInt()
            // Null results stay null through the safe call; non-null results are narrowed to
            // Float.
            this.basalPercentage = statistic.mathResult.basalRatio?.toFloat()
            this.bloodGlucoseAverage = statistic.mathResult.bloodGlucoseAverageMgDl?.toFloat()
            this.bolusPercentage = statistic.mathResult.bolusRatio?.toFloat()
            // bolusSum and carbSum receive per-day averages, not totals.
            this.bolusSum = statistic.mathResult.bolusAveragePerDay?.toFloat()
            this.carbSum = statistic.mathResult.carbsAveragePerDay?.toFloat()
            this.correctionPercentage = statistic.mathResult.bolusCorrectionRatio?.toFloat()
            this.deviation = statistic.mathResult.bloodGlucoseDeviationMgDl?.toFloat()
            this.foodPercentage = statistic.mathResult.bolusFoodRatio?.toFloat()
            // The hyper, hypo and step counts are copied without conversion.
            this.hypers = statistic.mathResult.hyperCount
            this.hypos = statistic.mathResult.hypoCount
            this.stepSum = statistic.mathResult.stepsSum
        }
}
