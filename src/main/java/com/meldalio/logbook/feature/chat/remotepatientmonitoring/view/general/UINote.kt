/*
 * Holds the values one note row shows in a list: id, avatar URL, title, preview text, timestamp,
 * read status and sync status.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import java.time.ZonedDateTime

data class UINote(
    val id: Long,
    val imageAvatarUrl: String = "",
    val noteTitle: String = "",
    val contentPreview: String = "",
    val date: ZonedDateTime,
    val readStatus: ReadStatus,
    val syncStatus: SyncStatus
)
