/*
 * Converts Health Connect step records into Dawn data points. Each point carries a shared import
 * component, the record's zoned start and end times, a source reference keyed by the record's
 * metadata id, the step count and metadata extras. The list function maps each record in turn, so
 * output order and size match the input.
 */
package com.meldalio.logbook.feature.healthconnect.sync.dawn

import androidx.health.connect.client.records.StepsRecord
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps

private val stepsImportComponent: ComponentPath = ComponentPath(
    Component(Components.Feature.IMPORT, "")
)

public fun StepsRecord.mapToDawnDataPoint(): NewDataPoint<out Steps> {
    // Start and end each use their own zone offset, so a record that crosses an offset change
    // keeps both local times correct.
    val dataStart = startTime.atZone(startZoneOffset)
    val dataEnd = endTime.atZone(endZoneOffset)
    val reference = toSourceReference()
    val steps = Steps(count.toInt())
    val extra = metadata.toHealthConnectExtra()

    return NewDataPoint(
        stepsImportComponent,
        dataStart,
        dataEnd,
        reference,
        steps,
        Meta(extra),
    )
}

public fun List<StepsRecord>.mapToDawnDataPoints(): List<NewDataPoint<out Steps>> {
    return map { it.mapToDawnDataPoint() }
}

/**
 * The record's metadata id goes into the reference, so every point can be traced back to its
 * Health Connect record.
 */
private fun StepsRecord.toSourceReference(): SourceReference {
    return SourceReference(
        SourceTypes.Service.HealthConnect,
        "",
        metadata.id,
        null,
    )
}
