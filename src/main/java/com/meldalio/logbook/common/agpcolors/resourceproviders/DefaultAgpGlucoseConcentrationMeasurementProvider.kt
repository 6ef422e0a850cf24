/*
 * Supplies fixed glucose thresholds in mg/dL through the AgpResourceGlucoseProvider properties.
 * Each value is built from a Float constant by the mgdl extension when the provider is
 * constructed, and it does not change afterwards.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl

class DefaultAgpGlucoseConcentrationMeasurementProvider : AgpResourceGlucoseProvider {

    /**
     * This uses the same 54 mg/dL constant as defaultBloodGlucoseMgdlLow, so the two properties
     * always hold equal values.
     */
    override val fixedAgpBloodGlucoseMgdlLow: GlucoseConcentration =
        AGP_BLOOD_GLUCOSE_MGDL_LOW.mgdl
    override val defaultBloodGlucoseMgdlLow: GlucoseConcentration =
        AGP_BLOOD_GLUCOSE_MGDL_LOW.mgdl
    override val defaultBloodGlucoseMgdlTargetLow: GlucoseConcentration =
        AGP_BLOOD_GLUCOSE_MGDL_TARGET_LOW.mgdl
    override val defaultBloodGlucoseMgdlTargetHigh: GlucoseConcentration =
        AGP_BLOOD_GLUCOSE_MGDL_TARGET_HIGH.mgdl
    override val defaultBloodGlucoseMgdlHigh: GlucoseConcentration =
        AGP_BLOOD_GLUCOSE_MGDL_HIGH.mgdl

    /**
     * All constants are in mg/dL and rise from low to high: 54 < 70 < 180 < 250.
     */
    companion object {

        // Default glucose goals values
        private const val AGP_BLOOD_GLUCOSE_MGDL_LOW = 54.0f
        private const val AGP_BLOOD_GLUCOSE_MGDL_TARGET_LOW = 70.0f
        private const val AGP_BLOOD_GLUCOSE_MGDL_TARGET_HIGH = 180.0f
        private const val AGP_BLOOD_GLUCOSE_MGDL_HIGH = 250.0f
    }
}
