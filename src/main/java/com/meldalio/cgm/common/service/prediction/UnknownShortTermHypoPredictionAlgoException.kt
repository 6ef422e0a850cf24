/*
 * Short-term hypo algorithm failure whose HTTP code and nullable detail code come from the caller.
 */
package com.meldalio.cgm.common.service.prediction

class UnknownShortTermHypoPredictionAlgoException(
    httpCode: Int,
    detailCode: Int?,
    message: String,
) : ShortTermHypoPredictionAlgoException(httpCode, detailCode, message)
