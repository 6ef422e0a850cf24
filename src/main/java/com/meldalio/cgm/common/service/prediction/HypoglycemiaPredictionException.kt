/*
 * PredictionException subclass with no codes or message of its own.
 */
package com.meldalio.cgm.common.service.prediction

class HypoglycemiaPredictionException: PredictionException()
