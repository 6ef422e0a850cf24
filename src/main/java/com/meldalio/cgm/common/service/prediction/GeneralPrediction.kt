package com.meldalio.cgm.common.service.prediction

/**
 * Sealed, so exhaustive when-expressions must cover both Projection and Error.
 */
sealed interface GeneralPrediction {

    /**
     * [values] is a list of the values with the confidence interval.
     */
    data class Projection(
        val values: List<PredictedValue>,
    ) : GeneralPrediction

    data class Error(
        val cause: PredictionException,
    ) : GeneralPrediction
}
