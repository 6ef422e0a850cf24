/*
 * General-prediction algorithm failure with fixed HTTP 404 and detail code 3.
 */
package com.meldalio.cgm.common.service.prediction

class InvalidOutputGeneralPredictionAlgoException(
    message: String,
) : GeneralPredictionAlgoException(NOT_FOUND_HTTP_CODE, 3, message)
