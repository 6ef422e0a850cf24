/*
 * Models one note and its comments as decoded from JSON with kotlinx.serialization.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * The JSON key clockOutTime fills date; a missing hcpName or share falls back to null or false,
 * and every other field is required.
 */
@Serializable
data class NoteResponse(
    val id: Long,
    val patientId: String,
    val content: String,
    @SerialName("clockOutTime")
    @Serializable(with = RPMZonedDateTimeKSerializer::class)
    val date: ZonedDateTime,
    val hcpName: String? = null,
    val share: Boolean = false,
    val unread: Boolean,
    val comments: List<CommentResponse>
)
