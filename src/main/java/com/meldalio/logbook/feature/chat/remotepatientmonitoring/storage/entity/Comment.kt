/*
 * Holds one comment on a note, linked by noteId, carrying both its sync state and its read state.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

import java.time.ZonedDateTime

data class Comment(
    val id: Long,
    val localId: Long,
    val noteId: Long,
    val content: String,
    val authorName: String?,
    val authorType: AuthorType,
    val date: ZonedDateTime,
    val syncStatus: SyncStatus,
    val readStatus: ReadStatus,
)
