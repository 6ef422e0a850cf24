/*
 * Holds an unsigned agent id and six GlucoseConcentration values as a MetaValue; only
 * currentDeltaBloodGlucose may be null, and every other field must be supplied when the object is
 * built.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.quanoto.rmf.dawn.datapoint.MetaValue

data class BolusAdviceSpecificExtra(
    val agentId: ULong,
    val currentBloodGlucoseTarget: GlucoseConcentration,
    /** Null when no delta blood glucose is present **/
    val currentDeltaBloodGlucose: GlucoseConcentration?,
    val correctionMealIncrease: GlucoseConcentration,
    val correctionDeltaBloodGlucose: GlucoseConcentration,
    val currentlyAllowedBloodGlucose: GlucoseConcentration,
    val maxAllowedBloodGlucose: GlucoseConcentration,
) : MetaValue
