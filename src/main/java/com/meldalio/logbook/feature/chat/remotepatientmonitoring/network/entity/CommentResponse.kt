/*
 * Comment entry decoded from the network payload.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON field savedAt is mapped to date and parsed by RPMZonedDateTimeKSerializer. authorName
 * may be absent or null.
 */
@Serializable
data class CommentResponse(
    val id: Long,
    val content: String,
    val authorName: String?,
    val authorType: AuthorType,
    @SerialName("savedAt")
    @Serializable(with = RPMZonedDateTimeKSerializer::class)
    val date: ZonedDateTime,
)
