/*
 * Converts a Google Fit step DataPoint into a NewDataPoint<Steps> for import. The public
 * mapToSteps extension builds the result from five parts: the shared import component path, start
 * and end times as UTC ZonedDateTimes, a GoogleFit source reference, and the FIELD_STEPS value
 * read as an Int. The private helpers below each derive one of these parts from the same
 * DataPoint.
 */
package com.meldalio.logbook.features.google.fit.core

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Built once at top level and reused by every mapped point; its single Component pairs the Google
 * Fit import feature with an empty string.
 */
val stepsImportComponent: ComponentPath = ComponentPath(
    Component(Components.MeldaLio.Feature.Import.IMPORTGOOGLEFIT, "")
)

fun DataPoint.mapToSteps(): NewDataPoint<Steps> {
    return NewDataPoint(
        stepsImportComponent,
        toStartTime(),
        toEndTime(),
        toSourceReference(),
        Steps(getValue(Field.FIELD_STEPS).asInt())
    )
}

/**
 * The time is read in whole seconds, so any sub-second part is dropped. For example, a start of
 * 1500 ms becomes 00:00:01 UTC. toEndTime does the same for the end.
 */
private fun DataPoint.toStartTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(Instant.ofEpochSecond(getStartTime(TimeUnit.SECONDS)), ZoneOffset.UTC)
}

private fun DataPoint.toEndTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(Instant.ofEpochSecond(getEndTime(TimeUnit.SECONDS)), ZoneOffset.UTC)
}

/**
 * The third part joins start and end in milliseconds with a hyphen, for example "1500-61000", so
 * it keeps the precision the time fields drop. A null app package name becomes an empty string.
 */
private fun DataPoint.toSourceReference(): SourceReference {
    return SourceReference(
        SourceTypes.Service.GoogleFit,
        originalDataSource.appPackageName.orEmpty(),
        "${getStartTime(TimeUnit.MILLISECONDS)}-${getEndTime(TimeUnit.MILLISECONDS)}"
    )
}
