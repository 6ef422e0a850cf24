/*
 * Module-internal HTTP status constants passed as httpCode by the prediction algorithm exceptions.
 */
@file:JvmName("PredictionExceptionKt")

package com.meldalio.cgm.common.service.prediction

internal const val BAD_GATEWAY_HTTP_CODE = 502
internal const val BAD_REQUEST_HTTP_CODE = 400
internal const val NOT_FOUND_HTTP_CODE = 404
