/*
 * Converts a weight scale measurement event into an upsert data point holding body weight in
 * kilograms as a Float, created under an import component.
 */
package com.meldalio.logbook.common.funnels.dawn

import com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement.WeightScaleMeasurementDataEvent
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference

val weightScaleImportComponent = ComponentPath(
    listOf(Component(Components.Feature.IMPORT, ""))
)

/**
 * Throws IllegalArgumentException if the event has no timestamp.
 */
fun WeightScaleMeasurementDataEvent.map(sourceReference: SourceReference): UpsertDataPoint<*> {
    return UpsertDataPoint(
        creatorComponent = weightScaleImportComponent,
        start = requireNotNull(timeStamp),
        source = sourceReference,
        value = BodyWeight(measurement.weight.getKg())
    )
}

/**
 * Converts to kilograms and then narrows the value to Float, which can lose precision.
 */
private fun Weight.getKg() =
    this.toKg().value.toFloat()
