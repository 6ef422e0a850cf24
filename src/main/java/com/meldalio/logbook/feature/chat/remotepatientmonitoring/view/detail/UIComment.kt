/*
 * Describes one comment row in note details. It carries display flags that say how the row relates
 * to the row before it. compareIsEqual and compareIdIsEqual let the diff callback tell an updated
 * comment from a different one. Both checks fail against any non-UIComment message.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import java.time.ZonedDateTime

data class UIComment(
    val id: Long,
    val noteId: Long,
    val content: String,
    val authorName: String,
    val authorType: AuthorType?,
    val date: ZonedDateTime,
    val isInSameDayWithPreviousComment: Boolean = false,
    val isWrittenBySameAuthor: Boolean = false,
    val syncStatus: SyncStatus,
    val readStatus: ReadStatus,
    val isLast: Boolean = false
): UINoteMessage {

    /**
     * id, noteId and the two grouping flags are left out of this check. A change to only those
     * fields counts as the same content.
     */
    override fun compareIsEqual(itemToCompare: UINoteMessage): Boolean {
        return itemToCompare is UIComment
                && date == itemToCompare.date
                && authorName == itemToCompare.authorName
                && content == itemToCompare.content
                && authorType == itemToCompare.authorType
                && syncStatus == itemToCompare.syncStatus
                && readStatus == itemToCompare.readStatus
                && isLast == itemToCompare.isLast
    }

    /**
     * A UINoteDetails with an equal id still never matches, because the type is checked first.
     */
    override fun compareIdIsEqual(item: UINoteMessage): Boolean {
        return item is UIComment && id == item.id
    }
}
