package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.Serializable

/**
 * detailCode and message are null when the error body omits them.
 */
@Serializable
data class NightLowHttpError(
    val httpCode: Int,

    /**
     * Error detail code returned by the API; see [toAlgoException] for how it is mapped.
     */
    val detailCode: Int? = null,
    val message: String? = null,
)
