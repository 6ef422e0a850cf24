/*
 * Turns a GeneralPredictionErrorDto into a typed GeneralPredictionAlgoException by matching its
 * httpCode and detailCode pair, and passes the message through in every case.
 */
@file:JvmName("GeneralPredictionErrorDtoKt")

package com.meldalio.cgm.common.connector.prediction.api

import com.meldalio.cgm.common.service.prediction.GeneralPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.HypoglycemiaGeneralPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.InputContainsNanGeneralPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.InvalidOutputGeneralPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.NotEnoughRecentValuesGeneralPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.OtherUnmetRequirementsGeneralPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.UnknownGeneralPredictionAlgoException

fun GeneralPredictionErrorDto.toGeneralPredictionAlgoException(): GeneralPredictionAlgoException {
    // Branches are tried top to bottom, and each needs both codes to match, so a null detailCode
    // can only reach the else branch.
    return when {
        // Detail codes 1 to 4 are matched only under 404, so 400/1 falls to else.
        httpCode == 404 && detailCode == 1 -> {
            InputContainsNanGeneralPredictionAlgoException(
                message = message,
            )
        }

        httpCode == 404 && detailCode == 2 -> {
            NotEnoughRecentValuesGeneralPredictionAlgoException(
                message = message,
            )
        }

        httpCode == 404 && detailCode == 3 -> {
            InvalidOutputGeneralPredictionAlgoException(
                message = message,
            )
        }

        httpCode == 404 && detailCode == 4 -> {
            OtherUnmetRequirementsGeneralPredictionAlgoException(
                message = message,
            )
        }

        // Only detail 2 is specific under 502, so 502/1 falls to else.
        httpCode == 502 && detailCode == 2 -> {
            HypoglycemiaGeneralPredictionAlgoException(
                message = message,
            )
        }

        else -> {
            // This is the catch-all for any other pair, such as 404 with a null detail or 500/3,
            // and it keeps both codes for the caller.
            UnknownGeneralPredictionAlgoException(
                httpCode = httpCode,
                detailCode = detailCode,
                message = message
            )
        }
    }
}
