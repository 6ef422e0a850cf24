/*
 * Pairs the HTTP status with a more specific detail code.
 */
package com.meldalio.cgm.common.connector.nightlowforecast.api

data class NightLowForecastHttpError(val httpCode: Int, val detailCode: Int)
