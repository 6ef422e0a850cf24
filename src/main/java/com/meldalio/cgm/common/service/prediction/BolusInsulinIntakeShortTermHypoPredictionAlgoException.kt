/*
 * Short-term hypo algorithm failure with fixed HTTP 404 and detail code 3.
 */
package com.meldalio.cgm.common.service.prediction

class BolusInsulinIntakeShortTermHypoPredictionAlgoException(
    message: String,
) : ShortTermHypoPredictionAlgoException(NOT_FOUND_HTTP_CODE, 3, message)
