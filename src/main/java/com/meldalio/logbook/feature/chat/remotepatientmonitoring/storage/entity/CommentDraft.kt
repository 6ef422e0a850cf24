/*
 * Holds unsent comment text for the note given by noteId.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

data class CommentDraft(val id: Long, val noteId: Long, val draft: String)
