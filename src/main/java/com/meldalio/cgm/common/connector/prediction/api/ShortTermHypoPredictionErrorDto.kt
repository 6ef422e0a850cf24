/*
 * Serializable error payload: HTTP status, optional detail code, and message text.
 */
package com.meldalio.cgm.common.connector.prediction.api

import kotlinx.serialization.Serializable

@Serializable
data class ShortTermHypoPredictionErrorDto(
    val httpCode: Int,
    val detailCode: Int?,
    val message: String,
)
