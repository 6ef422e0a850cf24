package com.meldalio.logbook.common.funnels.dawn

import com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement.WeightScaleMeasurementDataEvent
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import data.source.UpsertDataPoint
import datamodel.Component
import datamodel.ComponentPath
import datamodel.SourceReference

val weightScaleImportComponent = ComponentPath(
    listOf(Component(Components.Feature.IMPORT, displayName = "", name = "import"))
)

/**
 * Throws IllegalArgumentException when timeStamp is null. The value is sent in kilograms.
 */
fun WeightScaleMeasurementDataEvent.map(sourceReference: SourceReference): UpsertDataPoint {
    return UpsertDataPoint(
        component = weightScaleImportComponent,
        timestamp = requireNotNull(timeStamp),
        sourceReference = sourceReference,
        value = BodyWeight(measurement.weight.getKg())
    )
}

/**
 * toFloat rounds the kilogram value to the nearest Float.
 */
private fun Weight.getKg() =
    this.toKg().toFloat()
