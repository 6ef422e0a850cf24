package com.meldalio.cgm.common.service.prediction

import java.time.Instant

/**
 * Sealed, so exhaustive when-expressions must cover both Risk and Error.
 */
sealed interface ShortTermHypoPrediction {

    /**
     * A risk indicates whether or not a hypoglycemia will occur in the near future.
     *
     * @param isHighRisk a flag indicating whether a risk for hypoglycemia within the near future was detected or not
     * @param riskCalculationTime the instant in time when the predicted risk was calculated
     */
    data class Risk(
        val isHighRisk: Boolean,
        val riskCalculationTime: Instant,
    ) : ShortTermHypoPrediction

    /**
     * Carries a failure as a value so it can be emitted in the same flow as Risk results.
     */
    data class Error(
        val cause: PredictionException,
    ) : ShortTermHypoPrediction
}
