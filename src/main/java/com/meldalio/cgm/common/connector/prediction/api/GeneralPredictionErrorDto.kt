/*
 * Serializable error body with an HTTP status, an optional detail code and a message.
 */
package com.meldalio.cgm.common.connector.prediction.api

import kotlinx.serialization.Serializable

@Serializable
data class GeneralPredictionErrorDto(
    val httpCode: Int,
    val detailCode: Int?,
    val message: String,
)
