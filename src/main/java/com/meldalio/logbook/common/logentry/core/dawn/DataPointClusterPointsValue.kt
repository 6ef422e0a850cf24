/*
 * Gives clusters and entries a point total; each read runs DataPointClusterPointsCalculator
 * afresh, with nothing cached between reads.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.points.DataPointClusterPointsCalculator

val DataPointCluster.points: Int
    get() {
        return DataPointClusterPointsCalculator.calculate(this)
    }

/**
 * The same calculated points, wrapped as an unverified LogValue dated at the cluster's zoned time
 * converted to an Instant.
 */
val DataPointCluster.logPointsValue: LogValue<Int>
    get() {
        return LogValue(
            value = DataPointClusterPointsCalculator.calculate(this),
            verificationState = VerificationState.Unverified,
            date = zonedDateTime.toInstant(),
        )
    }

val DataPointClusterAdapter.points: Int
    get() {
        return dataPointCluster.points
    }

/**
 * Any ReadonlyEntry type other than the two adapters counts as zero points.
 */
val ReadonlyEntry.points: Int
    get() = when (this) {
        is LogEntryAdapter -> calculatePoints()
        is DataPointClusterAdapter -> dataPointCluster.points
        else -> 0
    }
