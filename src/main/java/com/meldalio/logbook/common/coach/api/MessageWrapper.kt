/*
 * Wraps an optional ApiMessage read from the serialized "message" key; null when the key is
 * absent.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageWrapper(
    @SerialName("message") val apiMessage: ApiMessage? = null,
)
