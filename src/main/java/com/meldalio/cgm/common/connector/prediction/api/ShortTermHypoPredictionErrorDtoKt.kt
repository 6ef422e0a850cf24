/*
 * Turns a decoded prediction error payload into a typed exception by matching the pair of HTTP
 * status and detail code. Pairs that are recognised get their own exception type, and any other
 * pair falls back to a generic one.
 */
package com.meldalio.cgm.common.connector.prediction.api

import com.meldalio.cgm.common.service.prediction.BolusInsulinIntakeShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.CarbohydratesIntakeShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.CooldownPeriodAfterHighRiskShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.HypoglycemiaShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.MinimumDataAmountShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.UnknownShortTermHypoPredictionAlgoException

/**
 * Only the message is carried into the specific exceptions. The status and detail code survive
 * only in the fallback, so they are dropped once a pair is recognised.
 */
fun ShortTermHypoPredictionErrorDto.toShortTermHypoPredictionAlgoException(
): ShortTermHypoPredictionAlgoException {
    // Both fields must match. A null detailCode never equals an integer, so it reaches the else
    // branch. For example, status 404 with detail 4 matches nothing, because 4 is paired only with
    // 400, so it yields the unknown exception.
    return when {
        httpCode == 404 && detailCode == 1 ->
            MinimumDataAmountShortTermHypoPredictionAlgoException(
                message = this.message,
            )

        httpCode == 404 && detailCode == 2 ->
            CarbohydratesIntakeShortTermHypoPredictionAlgoException(
                message = this.message,
            )

        httpCode == 404 && detailCode == 3 ->
            BolusInsulinIntakeShortTermHypoPredictionAlgoException(
                message = this.message,
            )

        httpCode == 400 && detailCode == 4 ->
            HypoglycemiaShortTermHypoPredictionAlgoException(
                message = this.message,
            )

        httpCode == 400 && detailCode == 5 ->
            CooldownPeriodAfterHighRiskShortTermHypoPredictionAlgoException(
                message = this.message,
            )

        else ->
            UnknownShortTermHypoPredictionAlgoException(
                httpCode = this.httpCode,
                detailCode = this.detailCode,
                message = this.message,
            )
    }
}
