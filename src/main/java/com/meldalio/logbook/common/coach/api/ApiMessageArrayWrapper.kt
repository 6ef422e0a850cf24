/*
 * Holds the messages of a JSON "message" array; a missing array reads as empty.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiMessageArrayWrapper(
    @SerialName("message") val apiMessages: List<ApiMessage> = emptyList(),
)
