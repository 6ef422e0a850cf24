/*
 * Maps Health Connect steps records to Dawn upsert data points, one point per record. Each point
 * keeps the record's start and end instants in their own recorded zone offsets and stores the step
 * count. It uses the Health Connect metadata id as its source reference and attaches the metadata
 * as an extra. All points share one import component path.
 */
package com.meldalio.logbook.feature.healthconnect.sync.steps

import com.meldalio.logbook.feature.healthconnect.sync.dawn.toHealthConnectExtra
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.UpsertDataPoint
import androidx.health.connect.client.records.StepsRecord
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference

fun StepsRecord.mapToDawnDataPoint(): UpsertDataPoint<Steps> {
    // The Long step count is narrowed to Int with toInt before it is wrapped in Steps.
    return UpsertDataPoint(
        stepsImportComponent,
        startTime.atZone(startZoneOffset),
        endTime.atZone(endZoneOffset),
        source = toSourceReference(),
        value = Steps(count.toInt()),
        meta = Meta(setOf(metadata.toHealthConnectExtra())),
    )
}

fun List<StepsRecord>.mapToDawnDataPoints(): List<UpsertDataPoint<Steps>> = map { it.mapToDawnDataPoint() }

private fun StepsRecord.toSourceReference() = SourceReference(
    type = SourceTypes.Service.HealthConnect,
    instance = "",
    reference = metadata.id,
)

private val stepsImportComponent = ComponentPath(
    listOf(
        Component(
            Components.Feature.IMPORT,
            "",
            null,
        ),
    ),
)
