package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1

/**
 * Conformance to the cgm data type 'CgmCalibration'.
 */
interface CgmCalibrationConformance {
    /**
     * These accessors feed the default asLatest. An implementation that already holds a V1 can
     * return it directly instead.
     */
    fun glucoseConcentration(): GlucoseConcentrationV1
    fun status(): CgmCalibrationResult

    /**
     * Builds the latest version from this conformance's values.
     */
    fun asLatest(): CgmCalibrationV1 = CgmCalibrationV1(glucoseConcentration(), status())
}
