/*
 * Converts a Google Fit data point into a DAWN steps data point under the import feature
 * component. Start and end become UTC times at whole-second precision. The source reference
 * carries the Google Fit service type, a local id read from the data source, and a remote id
 * joined from two timing values.
 */
package com.meldalio.logbook.feature.googlefit.core

import com.google.android.gms.fitness.data.DataPoint
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import w5.c_2
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

fun DataPoint.mapToSteps(): NewDataPoint<Steps> {
    return NewDataPoint(
        component = stepsImportComponent,
        start = this.toStartTime(),
        end = this.toEndTime(),
        source = this.toSourceReference(),
        value = Steps(this.c(c_2.f).b())
    )
}

val stepsImportComponent: ComponentPath = ComponentPath(Component(Components.Feature.IMPORT, ""))

private fun DataPoint.toStartTime(): ZonedDateTime = ZonedDateTime.ofInstant(
    Instant.ofEpochSecond(this.b(TimeUnit.SECONDS)),
    ZoneOffset.UTC
)

/**
 * The field b is treated as nanoseconds and truncated to whole seconds, so 2_999_999_999 becomes
 * 2.
 */
private fun DataPoint.toEndTime(): ZonedDateTime = ZonedDateTime.ofInstant(
    Instant.ofEpochSecond(TimeUnit.SECONDS.convert(this.b, TimeUnit.NANOSECONDS)),
    ZoneOffset.UTC
)

private fun DataPoint.toSourceReference(): SourceReference {
    // Falls back to a_3 when e is null, and the local id below is empty when d or its a_3 is null.
    val dataSource = this.e ?: this.a_3
    return SourceReference(
        type = SourceTypes.Service.googleFit,
        localId = dataSource.d?.a_3.orEmpty(),
        remoteId = "${this.b(TimeUnit.MILLISECONDS)}-${
            TimeUnit.MILLISECONDS.convert(
                this.b,
                TimeUnit.NANOSECONDS
            )
        }"
    )
}
