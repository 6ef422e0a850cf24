/*
 * Room DAO that stores comments attached to notes. Annotated abstract methods are implemented by
 * Room, and the open methods build on them. insertOrUpdateAll merges an incoming list into stored
 * rows by id while keeping each row's localId. insertLocalComment and updateComment combine two
 * writes inside one transaction.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PartialComment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.toPartialComment

@Dao
abstract class CommentDao {

    /**
     * With IGNORE, a conflicting row is skipped and Room returns -1 instead of the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(comment: Comment): Long

    @Delete
    abstract suspend fun delete(comment: Comment)

    @Query("SELECT * FROM comment WHERE noteId = :noteId ORDER BY commentDate")
    abstract suspend fun getCommentsForNote(noteId: Long): List<Comment>

    @Query("SELECT * FROM comment WHERE commentSyncStatus = 'UN_SYNC'")
    abstract suspend fun getUnSyncedComments(): List<Comment>

    @Query("SELECT * FROM comment WHERE noteId = :noteId AND readStatus = 'Unread'")
    abstract suspend fun getUnreadCommentsForNote(noteId: Long): List<Comment>

    @Query("SELECT * FROM comment WHERE localId = :id")
    abstract suspend fun get(id: Long): Comment?

    @Query("SELECT * from Comment")
    abstract suspend fun getAll(): List<Comment>

    // Partial update: only the columns present in PartialComment are written
    @Update(entity = Comment::class)
    abstract suspend fun updateExceptReadStatus(partialComment: PartialComment)

    @Update
    abstract suspend fun update(comment: Comment)

    @Query("UPDATE comment SET commentSyncStatus =:syncStatus WHERE noteId = :noteId")
    abstract suspend fun updateCommentsSyncStatus(noteId: Long, syncStatus: SyncStatus)

    // Existing comments are looked up explicitly, so that comments already stored are updated
    // (keeping their localId) instead of being inserted a second time.
    open suspend fun insertOrUpdateAll(comments: List<Comment>) {
        val allComments = getAll()
        // Matching uses id, not localId. For example, a stored row with id 7 and localId 3 turns
        // an incoming comment with id 7 into an update carrying localId 3.
        val commentsToUpdate = comments.mapNotNull { remoteComment ->
            allComments.firstOrNull { localComment -> localComment.id == remoteComment.id }
                ?.let { localComment -> remoteComment.copy(localId = localComment.localId) }
        }
        val commentsToInsert = comments.filter { remoteComment ->
            allComments.none { localComment -> localComment.id == remoteComment.id }
        }

        // A full update happens only when the incoming comment is Read. Otherwise only the columns
        // PartialComment carries are written.
        commentsToUpdate.forEach { comment ->
            if (comment.readStatus == ReadStatus.Read) {
                update(comment)
            } else {
                updateExceptReadStatus(comment.toPartialComment())
            }
        }
        commentsToInsert.forEach { insert(it) }
    }

    open suspend fun updateAllCommentsReadStatus(comments: List<Comment>) {
        // Each comment is written whole with readStatus forced to Read, so every other field in
        // the passed objects is written as well.
        comments.forEach { comment ->
            update(comment.copy(readStatus = ReadStatus.Read))
        }
    }

    @Transaction
    open suspend fun updateComment(id: Long, newComment: Comment) {
        // When no row has this localId, nothing is changed. The delete and the reinsert under the
        // old localId commit together.
        val existingNote = get(id) ?: return
        delete(existingNote)
        insert(newComment.copy(localId = existingNote.localId))
    }

    open suspend fun getCommentsForNoteSortedByDate(noteId: Long): List<Comment> {
        // The rows are sorted a second time in memory by the entity's date.
        return getCommentsForNote(noteId).sortedBy { it.date }
    }

    @Transaction
    open suspend fun updatePreviousAndCurrentCommentReadStatus(comment: Comment) {
        // The cut-off is inclusive. With comments at 10:00, 11:00 and 12:00 and a target at 11:00,
        // the first two are marked Read.
        getCommentsForNote(comment.noteId)
            .filter { it.date.isBefore(comment.date) || it.date.isEqual(comment.date) }
            .forEach { update(it.copy(readStatus = ReadStatus.Read)) }
    }

    @Transaction
    open suspend fun insertLocalComment(comment: Comment): Long {
        val id = insert(comment)
        // Both id and localId are set to the generated row id, and the transaction commits the
        // insert and this update together.
        update(comment.copy(id = id, localId = id))
        return id
    }
}
