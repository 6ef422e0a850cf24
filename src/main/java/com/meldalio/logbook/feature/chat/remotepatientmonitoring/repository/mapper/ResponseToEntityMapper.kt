/*
 * Converts network note and comment responses into storage entities. A note's read state comes
 * from the response's unread flag, while a comment's note id and read state are supplied by the
 * caller.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.mapper

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NoteResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus

/**
 * A null HCP name is stored as an empty string; unread true maps to Unread, and false maps to
 * Read.
 */
fun NoteResponse.toEntity() = Note(
    id = this.id,
    patientId = this.patientId,
    content = this.content,
    date = this.date,
    hcpName = this.hcpName ?: "",
    share = this.share,
    readStatus = if (this.unread) ReadStatus.Unread else ReadStatus.Read,
)

/**
 * Both id and localId take the response id, and syncStatus is set to Synced regardless of input.
 */
fun CommentResponse.toEntity(noteId: Long, readStatus: ReadStatus) = Comment(
    id = this.id,
    localId = this.id,
    noteId = noteId,
    content = this.content,
    authorName = this.authorName,
    authorType = this.authorType,
    date = this.date,
    syncStatus = SyncStatus.Synced,
    readStatus = readStatus,
)
