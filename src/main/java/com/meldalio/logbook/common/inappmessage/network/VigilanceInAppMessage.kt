/*
 * Describes one serialized vigilance in-app message; actionLink defaults to null when absent, and
 * createdAt goes through InstantAsEpochMillisConverter.
 */
package com.meldalio.logbook.common.inappmessage.network

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class VigilanceInAppMessage(
    val id: String,
    val title: String,
    val message: String,
    val html: String,
    val actionLink: String? = null,
    @Serializable(with = InstantAsEpochMillisConverter::class)
    val createdAt: Instant,
)
