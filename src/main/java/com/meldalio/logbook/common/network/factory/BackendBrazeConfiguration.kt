/*
 * Holds a host and API key, serialized with the key under the name "androidApiKey".
 */
package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BackendBrazeConfiguration(
    val host: String,

    @SerialName("androidApiKey")
    val apiKey: String,
)
