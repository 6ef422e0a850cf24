/*
 * Room queries for comment drafts tied to notes: fetch one draft by note or by id, list all
 * drafts, delete by note, and a transactional replace that deletes the note's existing drafts
 * before inserting the new one.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft

@Dao
interface CommentDraftDao {

	@Insert
	suspend fun insert(draft: CommentDraft)

	@Query("SELECT * FROM commentdraft WHERE noteId=:noteId")
	suspend fun getForNote(noteId: Long): CommentDraft?

	@Query("SELECT * FROM commentdraft WHERE id=:id")
	suspend fun get(id: Long): CommentDraft?

	@Transaction
	suspend fun insertAndDelete(commentDraft: CommentDraft) {
		// Deleting first means that after this call the note's only draft is the one just
		// inserted.
		delete(commentDraft.noteId)
		insert(commentDraft)
	}

	@Query("DELETE FROM commentdraft WHERE noteId=:noteId")
	suspend fun delete(noteId: Long)

	@Query("SELECT * FROM commentdraft")
	suspend fun getAll(): List<CommentDraft>
}
