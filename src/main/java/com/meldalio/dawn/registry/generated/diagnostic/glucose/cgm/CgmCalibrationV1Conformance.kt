/*
 * Adapts a stored CgmCalibrationV1 to CgmCalibrationConformance, with each accessor reading the
 * wrapped value's matching property.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1

data class CgmCalibrationV1Conformance(
    val value: CgmCalibrationV1,
) : CgmCalibrationConformance {
    /**
     * Returns the wrapped instance itself instead of using the interface default, which would
     * build a new one.
     */
    override fun asLatest(): CgmCalibrationV1 = value

    override fun glucoseConcentration(): GlucoseConcentrationV1 = value.glucoseConcentration
    override fun status(): CgmCalibrationResult = value.status
}
