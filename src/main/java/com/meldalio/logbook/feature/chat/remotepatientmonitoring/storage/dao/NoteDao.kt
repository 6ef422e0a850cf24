/*
 * Room access for Note rows: plain insert, update, delete and lookup, plus a transactional sync
 * that makes the table match a new list of notes by id. Notes already stored are updated, unknown
 * ones are inserted and stored ones missing from the list are deleted.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PartialNote
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.toPartialNote

@Dao
interface NoteDao {

	@Insert
	suspend fun insert(note: Note)

	@Update
	suspend fun update(note: Note)

	@Delete
	suspend fun delete(note: Note)

	@Query("delete from Note")
	suspend fun deleteAll()

	@Query("select * from Note where id=:id")
	suspend fun get(id: Long): Note?

	@Query("select * from Note")
	suspend fun getAll(): List<Note>

	/**
	 * An update through a partial entity writes only the columns that PartialNote carries and
	 * leaves the row's other columns as they are.
	 */
	@Update(entity = Note::class)
	suspend fun updateExceptReadStatus(note: PartialNote)

	@Transaction
	suspend fun insertNewAndDeleteOld(new: List<Note>) {
		val old = getAll()

		// Notes are matched by id alone, so the three lists split the two sets with nested scans.
		// For example, stored ids {1,2} and new ids {2,3} give update 2, insert 3, delete 1.
		val existingNotes = new.filter { newNote -> old.any { oldNote -> oldNote.id == newNote.id } }
		val notesToInsert = new.filter { newNote -> old.none { oldNote -> oldNote.id == newNote.id } }
		val notesToDelete = old.filter { oldNote -> new.none { newNote -> newNote.id == oldNote.id } }

		existingNotes.forEach {
			// A note marked Read overwrites the whole row. Any other status goes through the
			// partial update, so columns outside PartialNote keep their stored values.
			when (it.readStatus) {
				ReadStatus.Read -> update(it)
				else -> updateExceptReadStatus(it.toPartialNote())
			}
		}
		notesToInsert.forEach { insert(it) }
		// An empty new list deletes every stored note.
		notesToDelete.forEach { delete(it) }
	}
}
