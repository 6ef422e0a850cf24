/*
 * Sealed base for general-prediction algorithm failures, forwarding codes and message upward.
 */
package com.meldalio.cgm.common.service.prediction

sealed class GeneralPredictionAlgoException(
    httpCode: Int,
    detailCode: Int?,
    message: String,
) : PredictionAlgoException(httpCode, detailCode, message)
