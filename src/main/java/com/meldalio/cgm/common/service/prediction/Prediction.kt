/*
 * Outcome of a prediction: projected values, or an error code with its cause.
 */
package com.meldalio.cgm.common.service.prediction

sealed class Prediction {
    data class Projection(val values: List<PredictedValue>) : Prediction()

    data class Error(val errorCode: Int, val cause: Throwable) : Prediction()
}
