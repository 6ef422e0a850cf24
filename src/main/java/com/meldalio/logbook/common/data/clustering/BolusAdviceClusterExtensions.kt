package com.meldalio.logbook.common.data.clustering

import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdvice
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.logbook.common.data.convertToDataPoints
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.plusSeconds
import com.quanoto.rmf.dawn.time.toTimestamp
import kotlinx.coroutines.flow.first

/**
 * A cluster built from its ids alone holds no [BolusAdvice] (the cluster id leaves them out). When
 * it holds insulin but no advice, the advice stored at the same times as its data points is added,
 * so the advice goes together with the insulin it was given for.
 */
internal suspend fun DataPointCluster.updateWithBolusAdviceIfNeeded(dawn: Dawn): DataPointCluster {
    if (dataPoints.none { it.value is Insulin } || dataPoints.any { it.value is BolusAdvice }) return this
    // A Dawn TimeRange must not be empty, so it reaches one second past the last end.
    val timeRange = TimeRange(dataPoints.minOf { it.start }.toTimestamp(), dataPoints.maxOf { it.end }.toTimestamp().plusSeconds(1))
    val advice = dawn.observe(BolusAdvice::class, timeRange).first().convertToDataPoints()
        .filter { adviceDataPoint -> dataPoints.any { it.start.toInstant() == adviceDataPoint.start.toInstant() } }
    return if (advice.isEmpty()) this else DataPointCluster(dataPoints + advice)
}
