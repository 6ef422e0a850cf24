/*
 * Short-term hypo algorithm failure with fixed HTTP 400 and detail code 5.
 */
package com.meldalio.cgm.common.service.prediction

class CooldownPeriodAfterHighRiskShortTermHypoPredictionAlgoException(
    message: String,
) : ShortTermHypoPredictionAlgoException(BAD_REQUEST_HTTP_CODE, 5, message)
