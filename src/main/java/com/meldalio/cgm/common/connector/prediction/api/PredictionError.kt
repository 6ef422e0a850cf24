/*
 * Pairs an integer error code with its underlying exception as a throwable.
 */
package com.meldalio.cgm.common.connector.prediction.api

data class PredictionError(val errorCode: Int, val exception: Throwable) : Throwable()
