/*
 * Turns a stored note and its comments into a list-row model, and picks the date text for that
 * row. The newest comment, if there is one, gives the preview, the timestamp and the sync state.
 * The note gives the title and the fallbacks. The avatar URL keeps its empty default.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.formattedShortDateString
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.formattedShortTimeString
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import com.meldalio.time.core.extensions.isToday

/**
 * Shows only the time when the date is today and a short date otherwise. Both formats come from
 * the given provider.
 */
internal fun UINote.dateString(
    dateTimeFormatProvider: RPMDateTimeFormatProvider
): String {
    return if (date.isToday) {
        date.formattedShortTimeString(dateTimeFormatProvider)
    } else {
        date.formattedShortDateString(dateTimeFormatProvider)
    }
}

internal fun Note.toUINote(comments: List<Comment>?): UINote {
    // Null or empty comments give null here, so the row falls back to the note's own content and
    // date and reports Synced. When dates tie, maxByOrNull keeps the first comment.
    val newestComment = comments?.maxByOrNull { it.date }
    return UINote(
        id = this.id,
        noteTitle = this.hcpName,
        contentPreview = newestComment?.content ?: this.content,
        date = newestComment?.date ?: this.date,
        readStatus = this.readStatus.let { status ->
            when (status) {
                ReadStatus.Read -> {
                    // A Read note becomes Unread if any HCP-authored comment is Unread. For
                    // example, a Read note with one unread HCP reply gives Unread. The `== true`
                    // check turns a null list into false.
                    if (comments?.any { it.readStatus == ReadStatus.Unread && it.authorType == AuthorType.HCP } == true) {
                        ReadStatus.Unread
                    } else {
                        status
                    }
                }

                ReadStatus.Unread -> status
            }
        },
        syncStatus = newestComment?.syncStatus ?: SyncStatus.Synced
    )
}
