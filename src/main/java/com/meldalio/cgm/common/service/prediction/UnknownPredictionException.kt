package com.meldalio.cgm.common.service.prediction

/**
 * This exception indicates an exception occurred which is not figured out yet.
 *
 * @param cause the cause (which is saved for later retrieval by the [Throwable.cause] property).
 */
class UnknownPredictionException(override val cause: Throwable) : PredictionException()
