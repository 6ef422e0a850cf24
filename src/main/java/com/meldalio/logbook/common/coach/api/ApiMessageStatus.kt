/*
 * Message status read from JSON; a missing unread flag means read.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiMessageStatus(
    val unread: Boolean = false,
)
