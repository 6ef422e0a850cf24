/*
 * PredictionException subclass carrying no codes or message; only its type distinguishes it.
 */
package com.meldalio.cgm.common.service.prediction

class OfflinePredictionException : PredictionException()
