package com.meldalio.cgm.common.service.prediction

/**
 * This exception indicates that the prediction could not be loaded.
 */
sealed class PredictionException : Exception()
