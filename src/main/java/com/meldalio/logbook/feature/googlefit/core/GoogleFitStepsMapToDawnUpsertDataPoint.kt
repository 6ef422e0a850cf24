/*
 * Turns a Google Fit step DataPoint into an UpsertDataPoint under the shared import component
 * path. mapToSteps assembles the record from private helpers: start and end times in UTC, a Google
 * Fit source reference, and the step count. Each helper reads only the point's own timestamps and
 * data source.
 */
package com.meldalio.logbook.feature.googlefit.core

import com.google.android.gms.fitness.data.DataPoint
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.google.android.gms.fitness.data.Field
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Every steps record gets this one path, holding a single IMPORT component.
 */
val stepsImportComponent = ComponentPath(
    listOf(
        Component(
            Components.Feature.IMPORT,
            ""
        )
    )
)

fun DataPoint.mapToSteps() = UpsertDataPoint(
    stepsImportComponent,
    toStartTime(),
    toEndTime(),
    toSourceReference(),
    // step count value of the data point
    Steps(getValue(Field.FIELD_STEPS).asInt()),
)

// the end timestamp is held in nanoseconds
private fun DataPoint.toEndTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochSecond(TimeUnit.SECONDS.convert(getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)), ZoneOffset.UTC)

private fun DataPoint.toSourceReference(): SourceReference {
    // Prefer the original data source, fall back to the point's own data source
    val dataSource = originalDataSource ?: dataSource
    // A data source with no device yields an empty device id.
    val devices = dataSource.device?.uid ?: ""
    // Start and end are both in milliseconds, so a start of 1000 ms and an end of 2000000000 ns
    // gives "1000-2000".
    val sourceId = "${getStartTime(TimeUnit.MILLISECONDS)}-${TimeUnit.MILLISECONDS.convert(getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)}"
    return SourceReference(
        SourceTypes.Service.GoogleFit,
        devices,
        sourceId,
    )
}

/**
 * Whole seconds only, so a start of 1500 ms becomes 1 s, which matches how toEndTime truncates.
 */
private fun DataPoint.toStartTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(this.getStartTime(TimeUnit.SECONDS)),
        ZoneOffset.UTC
    )
}
