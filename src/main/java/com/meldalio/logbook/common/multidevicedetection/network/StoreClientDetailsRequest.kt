package com.meldalio.logbook.common.multidevicedetection.network

import kotlinx.serialization.Serializable

/**
 * Serialized as a JSON object with a single installationId field.
 */
@Serializable
data class StoreClientDetailsRequest(
    val installationId: String,
)
