/*
 * General-prediction algorithm failure with fixed HTTP 404 and detail code 4.
 */
package com.meldalio.cgm.common.service.prediction

class OtherUnmetRequirementsGeneralPredictionAlgoException(
    message: String,
) : GeneralPredictionAlgoException(NOT_FOUND_HTTP_CODE, 4, message)
