/*
 * HTTP statuses and error codes for night-low prediction failures. Codes are scoped by status: 5
 * is the carbs-intake code under 404 but the already-hypo code under 400.
 */
package com.meldalio.cgm.common.nightlow

internal const val HTTP_ERROR_NO_PREDICTION = 404

internal const val ERROR_NO_PREDICTION_OUTSIDE_OF_TIME = 1
internal const val ERROR_NO_PREDICTION_NOT_ENOUGH_DATA = 2
internal const val ERROR_NO_PREDICTION_UNKNOWN_ERROR = 3
internal const val ERROR_NO_PREDICTION_CARBS_INTAKE = 5
internal const val ERROR_NO_PREDICTION_INSULIN_INTAKE = 6
internal const val ERROR_NO_PREDICTION_GP_HYPO_PREDICT_AND_STHP_HIGH_RISK = 7

internal const val HTTP_ERROR_NOT_ALLOWED = 400
internal const val ERROR_NOT_ALLOWED_ALREADY_HYPO = 5
