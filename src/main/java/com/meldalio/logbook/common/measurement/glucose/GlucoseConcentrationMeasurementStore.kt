/*
 * Contract for the user's glucose therapy settings. Each setting is a mutable property for direct
 * reads and writes, paired with a Flow that emits its values as they change.
 */
package com.meldalio.logbook.common.measurement.glucose

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.Flow

interface GlucoseConcentrationMeasurementStore {
    var therapyDisplayUnit: GlucoseConcentrationUnit
    val therapyDisplayUnitFlow: Flow<GlucoseConcentrationUnit>

    var therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
    val therapyRangeFlow: Flow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>>

    var therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
    val therapyTargetRangeFlow: Flow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>>
}
