/*
 * Short-term hypo algorithm failure with fixed HTTP 404 and detail code 2.
 */
package com.meldalio.cgm.common.service.prediction

class CarbohydratesIntakeShortTermHypoPredictionAlgoException(
    message: String,
) : ShortTermHypoPredictionAlgoException(NOT_FOUND_HTTP_CODE, 2, message)
