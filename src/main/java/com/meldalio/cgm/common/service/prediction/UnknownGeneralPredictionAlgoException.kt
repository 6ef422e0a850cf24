/*
 * General-prediction algorithm failure whose HTTP code and nullable detail code come from the
 * caller.
 */
package com.meldalio.cgm.common.service.prediction

class UnknownGeneralPredictionAlgoException(
    httpCode: Int,
    detailCode: Int?,
    message: String,
) : GeneralPredictionAlgoException(httpCode, detailCode, message)
