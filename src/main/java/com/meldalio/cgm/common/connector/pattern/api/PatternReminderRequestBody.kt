package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

/**
 * Body of the PUT that sets a pattern's reminder: the reminder settings wrapped in one object.
 */
@Serializable
data class PatternReminderRequestBody(
    val reminder: PatternReminderDto,
)
