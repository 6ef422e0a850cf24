/*
 * Short-term hypo algorithm failure with fixed HTTP 400 and detail code 4.
 */
package com.meldalio.cgm.common.service.prediction

class HypoglycemiaShortTermHypoPredictionAlgoException(
    message: String,
) : ShortTermHypoPredictionAlgoException(BAD_REQUEST_HTTP_CODE, 4, message)
