/*
 * Wraps a message's JSON "status" object, which is null when the key is absent.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiMessageStatusWrapper(
    @SerialName("status") val messageStatus: ApiMessageStatus? = null,
)
