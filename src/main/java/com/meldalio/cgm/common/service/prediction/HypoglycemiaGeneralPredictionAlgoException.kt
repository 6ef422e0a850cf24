/*
 * General-prediction algorithm failure with fixed HTTP 502 and detail code 2.
 */
package com.meldalio.cgm.common.service.prediction

class HypoglycemiaGeneralPredictionAlgoException(message: String) :
    GeneralPredictionAlgoException(BAD_GATEWAY_HTTP_CODE, 2, message)
