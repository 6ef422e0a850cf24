/*
 * Turns an error DTO holding an HTTP status, a detail code and a message into one
 * ShortTermHypoPredictionAlgoException subtype, chosen by the exact pair of codes. The JvmName
 * annotation makes Java callers see this top-level function in the class
 * ShortTermHypoPredictionErrorDtoKt.
 */
@file:JvmName("ShortTermHypoPredictionErrorDtoKt")

package com.meldalio.cgm.common.connector.prediction.api

import com.meldalio.cgm.common.service.prediction.BolusInsulinIntakeShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.CarbohydratesIntakeShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.CooldownPeriodAfterHighRiskShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.HypoglycemiaShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.MinimumDataAmountShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.UnknownShortTermHypoPredictionAlgoException

/**
 * Branches are tried in order, and each known subtype receives only the message, so the codes are
 * dropped once a pair matches.
 */
internal fun ShortTermHypoPredictionErrorDto.toShortTermHypoPredictionAlgoException(): ShortTermHypoPredictionAlgoException =
    when {
        // Both codes must match: httpCode 400 with detailCode 1 fits no branch and yields the
        // unknown exception.
        httpCode == 404 && detailCode == 1 -> MinimumDataAmountShortTermHypoPredictionAlgoException(
            message
        )

        httpCode == 404 && detailCode == 2 -> CarbohydratesIntakeShortTermHypoPredictionAlgoException(
            message
        )

        httpCode == 404 && detailCode == 3 -> BolusInsulinIntakeShortTermHypoPredictionAlgoException(
            message
        )

        httpCode == 400 && detailCode == 4 -> HypoglycemiaShortTermHypoPredictionAlgoException(
            message
        )

        // Any other pair, such as 404 with detailCode 4, reaches the fallback, the only branch
        // that keeps both codes.
        httpCode == 400 && detailCode == 5 -> CooldownPeriodAfterHighRiskShortTermHypoPredictionAlgoException(
            message
        )

        else -> UnknownShortTermHypoPredictionAlgoException(
            httpCode = httpCode,
            detailCode = detailCode,
            message = message
        )
    }
