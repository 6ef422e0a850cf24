/*
 * Short-term hypo algorithm failure with fixed HTTP 404 and detail code 1.
 */
package com.meldalio.cgm.common.service.prediction

class MinimumDataAmountShortTermHypoPredictionAlgoException(
    message: String,
) : ShortTermHypoPredictionAlgoException(NOT_FOUND_HTTP_CODE, 1, message)
