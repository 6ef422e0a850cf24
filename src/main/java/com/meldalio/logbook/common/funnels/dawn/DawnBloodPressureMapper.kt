/*
 * Converts a blood pressure monitor event into an upsert data point. The point's value holds
 * systolic and diastolic pressure as whole mmHg, and its creator is a shared import component.
 */
package com.meldalio.logbook.common.funnels.dawn

import com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement.BloodPressureMeasurementDataEvent
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference

/**
 * Creator path with a single import-feature component, built once and shared by every mapped blood
 * pressure point.
 */
val bloodPressureImportComponent = ComponentPath(
    listOf(Component(Components.Feature.IMPORT, ""))
)

/**
 * Throws IllegalArgumentException if the event has no timestamp, because that time becomes the
 * point's start.
 */
fun BloodPressureMeasurementDataEvent.map(sourceReference: SourceReference): UpsertDataPoint<*> {
    return UpsertDataPoint(
        creatorComponent = bloodPressureImportComponent,
        start = requireNotNull(timeStamp),
        source = sourceReference,
        value = com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure(
            measurement.systolic.getMmHg(),
            measurement.diastolic.getMmHg()
        )
    )
}

/**
 * Converts the mmHg reading to Int, so any fractional part is dropped.
 */
private fun BloodPressure.getMmHg() =
    toMmHg().toInt()
