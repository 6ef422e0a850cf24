/*
 * Names a MeasurementRange of GlucoseConcentration values keyed by GlucoseConcentrationUnit.
 */
package com.meldalio.measurement.glucose

import com.meldalio.measurement.MeasurementRange

public typealias GlucoseConcentrationRange = MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
