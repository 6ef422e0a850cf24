/*
 * Sealed base for short-term hypo algorithm failures, forwarding codes and message upward.
 */
package com.meldalio.cgm.common.service.prediction

sealed class ShortTermHypoPredictionAlgoException(
    httpCode: Int,
    detailCode: Int?,
    message: String,
) : PredictionAlgoException(httpCode, detailCode, message)
