/*
 * General-prediction algorithm failure with fixed HTTP 404 and detail code 2.
 */
package com.meldalio.cgm.common.service.prediction

class NotEnoughRecentValuesGeneralPredictionAlgoException(
    message: String,
) : GeneralPredictionAlgoException(NOT_FOUND_HTTP_CODE, 2, message)
