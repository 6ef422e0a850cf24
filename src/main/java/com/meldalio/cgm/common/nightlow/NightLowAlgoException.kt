/*
 * Models night low algorithm errors as a sealed hierarchy, each subclass fixing an HTTP code and a
 * detail code; only the pair tells cases apart, since detail 5 appears with both 400 and 404.
 */
package com.meldalio.cgm.common.nightlow

/**
 * Errors of the night low algorithm, each with an HTTP code and an optional detail code.
 */
sealed class NightLowAlgoException(
    val httpCode: Int,
    val detailCode: Int?,
    override val message: String?,
) : NightLowException() {
    class AlreadyHypoException(message: String? = null) : NightLowAlgoException(400, 5, message)
    class CarbsIntakeException(message: String? = null) : NightLowAlgoException(404, 5, message)
    class NotEnoughDataException(message: String? = null) : NightLowAlgoException(404, 2, message)
    class UnknownException(message: String? = null) : NightLowAlgoException(404, 3, message)
    /**
     * Catch-all carrying whatever HTTP and detail codes the caller passes, detail possibly null.
     */
    class GeneralUnknownException(httpCode: Int, detailCode: Int? = null, message: String? = null) : NightLowAlgoException(httpCode, detailCode, message)
    class InsulinIntakeException(message: String? = null) : NightLowAlgoException(404, 6, message)
    /**
     * This and the next subclass also implement LocalException.
     */
    class OutsideOfTimeException(message: String? = null) : NightLowAlgoException(404, 1, message), LocalException
    class ShortTermPredictionHighRiskException(message: String? = null) : NightLowAlgoException(404, 7, message), LocalException
}
