/*
 * Maps an API error's HTTP code and detail code to a NightLowAlgoException subtype. Only 404 with
 * detail 1, 2, 3, 5, 6 or 7, and 400 with detail 5, get a dedicated subtype; everything else
 * becomes GeneralUnknownException.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import com.meldalio.cgm.common.nightlow.NightLowAlgoException

fun NightLowHttpError.toAlgoException(): NightLowAlgoException {
    // A null detailCode equals none of the constants, so it always falls through to the general
    // case.
    return if (httpCode == 404 && detailCode == 1) {
        NightLowAlgoException.OutsideOfTimeException(this.message)
    } else {
        if (httpCode == 404 && detailCode == 2) {
            NightLowAlgoException.NotEnoughDataException(this.message)
        } else {
            if (httpCode == 404 && detailCode == 3) {
                NightLowAlgoException.UnknownException(this.message)
            } else {
                if (httpCode == 404 && detailCode == 5) {
                    NightLowAlgoException.CarbsIntakeException(this.message)
                } else {
                    if (httpCode == 404 && detailCode == 6) {
                        NightLowAlgoException.InsulinIntakeException(this.message)
                    } else {
                        if (httpCode == 404 && detailCode == 7) {
                            NightLowAlgoException.ShortTermPredictionHighRiskException(this.message)
                        } else {
                            // Detail code 5 depends on the status: 404 with 5 gives
                            // CarbsIntakeException, while 400 with 5 gives AlreadyHypoException.
                            if (httpCode == 400 && detailCode == 5) {
                                NightLowAlgoException.AlreadyHypoException(this.message)
                            } else {
                                // Keeps all three fields, so unmapped combinations such as 500
                                // with detail 1 or 404 with detail 4 stay inspectable.
                                NightLowAlgoException.GeneralUnknownException(
                                    httpCode = httpCode,
                                    detailCode = detailCode,
                                    message = message
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
