/*
 * A prediction result: either predicted values, or an error code with cause.
 */
package com.meldalio.cgm.common.connector.prediction.api

sealed class PredictionResponse {
    data class Success(val predictions: List<PredictedValueDto>) : PredictionResponse()

    data class Error(
        val errorCode: Int,
        val cause: Throwable
    ) : PredictionResponse()
}
