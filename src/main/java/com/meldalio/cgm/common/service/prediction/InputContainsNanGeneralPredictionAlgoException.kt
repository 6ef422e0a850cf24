/*
 * General-prediction algorithm failure with fixed HTTP 404 and detail code 1.
 */
package com.meldalio.cgm.common.service.prediction

class InputContainsNanGeneralPredictionAlgoException(
    message: String,
) : GeneralPredictionAlgoException(NOT_FOUND_HTTP_CODE, 1, message)
