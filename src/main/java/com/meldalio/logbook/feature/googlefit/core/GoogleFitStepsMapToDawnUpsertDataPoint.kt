package com.meldalio.logbook.feature.googlefit.core

import com.google.android.gms.fitness.data.DataPoint
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import data.source.UpsertDataPoint
import datamodel.Component
import datamodel.ComponentPath
import datamodel.SourceReference
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import app.parcel2.c_2

/**
 * Every mapped steps point shares this single entry type.
 */
val stepsImportComponent = ComponentPath(
    components = listOf(
        Component(
            responsibleProviderId = Components.Feature.IMPORT,
            instanceId = ""
        )
    )
)

/**
 * Start and end are truncated to whole seconds in UTC, so any sub-second part of the point is
 * dropped.
 */
fun DataPoint.mapToSteps() = UpsertDataPoint(
    entryType = stepsImportComponent,
    startDate = toStartTime(),
    endDate = toEndTime(),
    source = toSourceReference(),
    // step count value of the data point
    content = Steps(stepCount = c(c_2.f).b()),
)

// the end timestamp is held in nanoseconds
private fun DataPoint.toEndTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochSecond(TimeUnit.SECONDS.convert(b, TimeUnit.NANOSECONDS)), ZoneOffset.UTC)

private fun DataPoint.toSourceReference(): SourceReference {
    // Prefer the original data source, fall back to the point's own data source
    val dataSource = e ?: a
    // No device info yields an empty string, never null.
    val devices = dataSource.d?.a ?: ""
    // Both parts are milliseconds; the second truncates nanoseconds, e.g.
    // 1_700_000_000_123_456_789 ns gives 1700000000123.
    val sourceId = "${b(TimeUnit.MILLISECONDS)}-${TimeUnit.MILLISECONDS.convert(b, TimeUnit.NANOSECONDS)}"
    return SourceReference(
        service = SourceTypes.Service.GoogleFit,
        devices = devices,
        sourceId = sourceId,
    )
}

private fun DataPoint.toStartTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(this.b(TimeUnit.SECONDS)),
        ZoneOffset.UTC
    )
}
