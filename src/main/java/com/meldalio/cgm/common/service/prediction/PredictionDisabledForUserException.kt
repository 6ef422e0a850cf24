package com.meldalio.cgm.common.service.prediction

/**
 * This exception indicates that the prediction is not enabled for this user.
 */
class PredictionDisabledForUserException : PredictionException()
