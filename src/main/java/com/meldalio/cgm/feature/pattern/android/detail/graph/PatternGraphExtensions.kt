/*
 * Shifts times so a given start instant becomes the epoch by subtracting its whole seconds, then
 * its nanos. The list helpers apply this to each measurement time or scatter point's x coordinate.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toZonedDateTime
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZonedDateTime

/**
 * Goes through the instant, so equal moments with different offsets give the same coordinate.
 */
val OffsetDateTime.asX: Coordinate
    get() = toInstant().asX

internal fun ZonedDateTime.normalize(
    since: Instant,
): ZonedDateTime {
    // Example: with since 100 s after the epoch, a time 160 s after it becomes 60 s after it.
    return this.minusSeconds(since.epochSecond).minusNanos(since.nano.toLong())
}

internal fun List<CgmMeasurement>.normalizeCgm(
    since: Instant,
): List<CgmMeasurement> {
    return this.map {
        it.copy(time = it.time.normalize(since))
    }
}

internal fun OffsetDateTime.normalize(
    since: Instant,
): OffsetDateTime {
    return this.minusSeconds(since.epochSecond).minusNanos(since.nano.toLong())
}

internal fun List<ScatterDataSet>.normalize(
    since: Instant,
): List<ScatterDataSet> {
    return this.map { dataset ->
        val points = dataset.points
        dataset.copy(
            points = points.map { point: Point ->
                point.copy(
                    xCoordinate = point.xCoordinate.toZonedDateTime.normalize(since = since).asX
                )
            }
        )
    }

}
