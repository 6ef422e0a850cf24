/*
 * Has Comment's fields minus readStatus, so it keeps sync state but no read state;
 * toPartialComment builds one.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

import java.time.ZonedDateTime

data class PartialComment(
    val id: Long,
    val localId: Long,
    val noteId: Long,
    val content: String,
    val authorName: String?,
    val authorType: AuthorType,
    val date: ZonedDateTime,
    val syncStatus: SyncStatus,
)
