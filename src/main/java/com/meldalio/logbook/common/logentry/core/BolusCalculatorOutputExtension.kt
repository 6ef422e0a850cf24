/*
 * Holds the result of one bolus calculator run as optional amounts and glucose values, plus the
 * agent id, calculation time and calculator version.
 */
package com.meldalio.logbook.common.logentry.core

import java.time.Instant

/**
 * Every field has a default, so callers set only what they have. Unset amounts stay null, agentId
 * is 0 and dateOfCalculation is the epoch.
 */
data class BolusCalculatorOutputExtension(
    val recommendedMealBolus: Double? = null,
    val recommendedCorrectionBolus: Double? = null,
    val recommendedCarbohydrates: Double? = null,
    val correctionMealIncrease: Double? = null,
    val correctionDeltaBloodGlucose: Double? = null,
    val currentlyAllowedBloodGlucose: Double? = null,
    val currentDeltaBloodGlucose: Double? = null,
    val maxAllowedBloodGlucose: Double? = null,
    val currentBloodGlucoseTarget: Double? = null,
    val agentId: Long = 0,
    val dateOfCalculation: Instant = Instant.EPOCH,
    val bolusCalculatorVersion: String? = null,
)
