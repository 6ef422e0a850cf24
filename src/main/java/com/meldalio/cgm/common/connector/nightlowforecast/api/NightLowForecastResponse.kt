/*
 * Result of fetching a forecast, plus the HTTP status and detail codes that an Error's
 * NightLowForecastHttpError can carry.
 */
package com.meldalio.cgm.common.connector.nightlowforecast.api

import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue

sealed class NightLowForecastResponse {
    data class Success(val forecast: NightLowForecastValue) : NightLowForecastResponse()
    data class Error(val error: NightLowForecastHttpError) : NightLowForecastResponse()
}

//HTTP ERROR CODES
const val HTTP_ERROR_NOT_ALLOWED = 400
const val HTTP_ERROR_NO_FORECAST = 404
//DETAIL ERROR CODES
const val ERROR_NOT_ALLOWED_ALREADY_HYPO=5
const val ERROR_NO_FORECAST_OUTSIDE_OF_TIME=1
const val ERROR_NO_FORECAST_NOT_ENOUGH_DATA=2
const val ERROR_NO_FORECAST_UNKNOWN_ERROR=3
/**
 * Shares the value 5 with ERROR_NOT_ALLOWED_ALREADY_HYPO, so detailCode must be read together with
 * httpCode (404 here, 400 there).
 */
const val ERROR_NO_FORECAST_CARBS_INTAKE=5
const val ERROR_NO_FORECAST_INSULIN_INTAKE=6
const val ERROR_NO_FORECAST_GP_HYPO_PREDICT_AND_STHP_HIGH_RISK=7
