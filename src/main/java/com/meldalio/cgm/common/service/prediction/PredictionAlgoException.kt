package com.meldalio.cgm.common.service.prediction

/**
 * @param httpCode The http status code for the exception.
 * @param detailCode The code that gives more details about the exception.
 * @param message The message for the exception.
 */
sealed class PredictionAlgoException(
    open val httpCode: Int,
    open val detailCode: Int?,
    override val message: String,
) : PredictionException()
