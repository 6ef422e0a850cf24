/*
 * Holds a bolus calculator result in a serializable form, with the calculation time kept as text
 * rather than an Instant. toExtension rebuilds the core extension from it by parsing that text
 * back into an Instant.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * This data class mimics [BolusCalculatorOutputExtension], but avoids using [java.time.Instant] for the [dateOfCalculation].
 */
@Serializable
data class SavedBolusCalculatorOutput(
    val recommendedMealBolus: Double? = null,
    val recommendedCorrectionBolus: Double? = null,
    val recommendedCarbohydrates: Double? = null,
    val correctionMealIncrease: Double? = null,
    val correctionDeltaBloodGlucose: Double? = null,
    val currentlyAllowedBloodGlucose: Double? = null,
    val currentDeltaBloodGlucose: Double? = null,
    val maxAllowedBloodGlucose: Double? = null,
    val currentBloodGlucoseTarget: Double? = null,
    val agentId: Long,
    val dateOfCalculation: String, // ISO-8601 string (use java.time.Instant.parse / Instant.toString to convert)
    val bolusCalculatorVersion: String? = null,
) {
    /**
     * Arguments are passed by position, so their order must match the constructor's parameters.
     * Instant.parse throws DateTimeParseException when dateOfCalculation is not a UTC instant
     * string of the kind Instant.toString produces.
     */
    fun toExtension() = BolusCalculatorOutputExtension(
        recommendedMealBolus,
        recommendedCorrectionBolus,
        recommendedCarbohydrates,
        correctionMealIncrease,
        correctionDeltaBloodGlucose,
        currentlyAllowedBloodGlucose,
        currentDeltaBloodGlucose,
        maxAllowedBloodGlucose,
        currentBloodGlucoseTarget,
        agentId,
        Instant.parse(this.dateOfCalculation),
        bolusCalculatorVersion,
    )
}
