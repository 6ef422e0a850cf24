package com.meldalio.logbook.feature.healthconnect.sync.steps

import com.meldalio.logbook.feature.healthconnect.sync.dawn.toHealthConnectExtra
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import dawn.GlucoseData
import dawnmodel.ComponentRef
import dawnmodel.ComponentSet
import dawnmodel.DataPointSource
import extras.toDawnExtra
import healthrecords.StepsRecord

/**
 * Start and end are each put in their own zone, so the two times may carry different offsets.
 */
fun StepsRecord.mapToDawnDataPoint(): GlucoseData {
    return GlucoseData(
        stepsImportComponent,
        startTime.atZone(startZone),
        endTime.atZone(endZone),
        source = toSourceReference(),
        metric = Steps(count.toInt()),
        extra = metadata.toHealthConnectExtra().toDawnExtra(),
    )
}

fun List<StepsRecord>.mapToDawnDataPoints(): List<GlucoseData> = map { it.mapToDawnDataPoint() }

/**
 * The sourceId comes from the Health Connect record metadata.
 */
private fun StepsRecord.toSourceReference() = DataPointSource(
    service = SourceTypes.Service.HealthConnect,
    userId = "",
    sourceId = metadata.sourceId,
)

/**
 * One shared component set marks every imported steps data point as coming from the import
 * feature.
 */
private val stepsImportComponent = ComponentSet(
    setOf(
        ComponentRef(
            Components.Feature.IMPORT,
            "",
            null,
        ),
    ),
)
