package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toZonedDateTime
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZonedDateTime

/**
 * Normalizes a [ZonedDateTime] by subtracting a given [Instant], effectively resetting
 * the time to start from zero based on the provided base time.
 *
 * @param since The [Instant] to be subtracted from the [ZonedDateTime].
 * @return A new [ZonedDateTime] with the base time subtracted.
 */
fun ZonedDateTime.normalize(since: Instant): ZonedDateTime {
    // Only whole seconds of since are subtracted. For since at epoch second 1000 and a time at
    // 1060, the result lies 60 seconds after the epoch. The zone is kept.
    return this.minusSeconds(since.epochSecond)
}

/**
 * Normalizes an [OffsetDateTime] by subtracting a given [Instant], effectively resetting
 * the time to start from zero based on the provided base time.
 *
 * @param since The [Instant] to be subtracted from the [OffsetDateTime].
 * @return A new [OffsetDateTime] with the base time subtracted.
 */
fun OffsetDateTime.normalize(since: Instant): OffsetDateTime {
    // Same shift as for ZonedDateTime: only whole seconds are subtracted, and the offset is kept.
    return this.minusSeconds(since.epochSecond)
}

/**
 * Normalizes all points in a list of [ScatterDataSet] by shifting their associated DateTime by a specified Instant.
 * This operation adjusts the x-coordinate of each point to represent the time from the beginning.
 *
 * @param since The [Instant] to be subtracted from the DateTime of each point.
 * @return A list of [ScatterDataSet] objects with adjusted x-coordinates.
 */
fun List<ScatterDataSet>.normalize(since: Instant): List<ScatterDataSet> {
    // Each X coordinate is turned back into a time, shifted, and converted to X again. All other
    // point and data set fields are left as they are.
    return map { dataSet ->
        dataSet.copy(
            points = dataSet.points.map { point ->
                point.copy(
                    xCoordinate = point.xCoordinate
                        .toZonedDateTime
                        .normalize(since)
                        .asX,
                )
            },
        )
    }
}


/**
 * Goes through Instant, so two times at the same moment get the same X whatever their offset.
 */
val OffsetDateTime.asX
    get() = this.toInstant().asX
