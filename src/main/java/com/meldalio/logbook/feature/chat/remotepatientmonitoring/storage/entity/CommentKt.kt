/*
 * Converts a Comment into a PartialComment by copying every field except readStatus, so read state
 * is dropped.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

fun Comment.toPartialComment(): PartialComment {
    return PartialComment(
        id = id,
        localId = localId,
        noteId = noteId,
        content = content,
        authorName = authorName,
        authorType = authorType,
        date = date,
        syncStatus = syncStatus,
    )
}
