/*
 * Builds UIComment rows from stored comments. Each row's grouping flags come from comparing it
 * with the comment just before it in list order.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.time.core.extensions.isSameDay

fun Comment.mapToUIComment(
    isInSameDayWithPreviousComment: Boolean,
    isWrittenBySameAuthor: Boolean,
    isLast: Boolean
) = UIComment(
    id = localId,
    noteId = noteId,
    content = content,
    authorName = authorName ?: "",
    authorType = authorType,
    date = date,
    isInSameDayWithPreviousComment = isInSameDayWithPreviousComment,
    isWrittenBySameAuthor = isWrittenBySameAuthor,
    syncStatus = syncStatus,
    readStatus = readStatus,
    isLast = isLast
)

/**
 * Take three comments [a, b, c]. a gets (false, false, isLast=false), b is compared with a, and c
 * gets isLast=true. An empty list returns empty.
 */
fun List<Comment>.mapToUIComments(): List<UIComment> {
    return mapIndexed { index, comment ->
        val isLast = index == size - 1
        when (index) {
            0 -> comment.mapToUIComment(false, false, isLast)
            else -> {
                val previousComment = get(index - 1)
                comment.mapToUIComment(
                    previousComment.date.isSameDay(comment.date),
                    previousComment.authorName == comment.authorName,
                    isLast
                )
            }
        }
    }
}
