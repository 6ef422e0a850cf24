/*
 * Room DAO for the event log and per-key metadata; persistEvent and deleteAll group raw writes
 * into single transactions. Reads filter by key and rolloverIndex and order by revision.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface KeyValueEventDao {

    /**
     * Uses Room's default ABORT strategy, so a duplicate (key, revision, rolloverIndex) throws
     * instead of overwriting.
     */
    @InternalIvsApi
    @Insert
    fun insertRoomKeyValueEvent(roomKeyValueEvent: RoomKeyValueEvent)

    /**
     * Insert must come first because writeKeyMetadata reads the highest revision from the events
     * table; with revisions 1 and 2 stored, inserting 3 then sets count to 3. A failing insert
     * rolls back the whole transaction, so no metadata is written.
     */
    @Transaction
    fun persistEvent(roomKeyValueEvent: RoomKeyValueEvent) {
        insertRoomKeyValueEvent(roomKeyValueEvent)
        writeKeyMetadata(roomKeyValueEvent.key, roomKeyValueEvent.rolloverIndex)
    }

    @Transaction
    @Query("SELECT * FROM RoomKeyValueEvent WHERE key = :key AND rolloverIndex = :rolloverIndex ORDER BY revision ASC")
    fun getEventsForKey(key: String, rolloverIndex: Int): List<RoomKeyValueEvent>

    /**
     * Returns null when the key has no metadata row.
     */
    @Query("SELECT rolloverIndex FROM RoomKeyMetadata WHERE key = :key")
    fun getLatestRolloverIndex(key: String): Int?

    @Query("SELECT EXISTS(SELECT 1 FROM RoomKeyValueEvent WHERE key = :key AND rolloverIndex = :rolloverIndex LIMIT 1)")
    fun isKeyPresent(key: String, rolloverIndex: Int): Boolean

    @Transaction
    @Query("SELECT * FROM RoomKeyValueEvent WHERE key = :key AND rolloverIndex = :rolloverIndex ORDER BY revision DESC LIMIT 1")
    fun getLatestEventForKey(key: String, rolloverIndex: Int): RoomKeyValueEvent?

    @Transaction
    @Query("SELECT * FROM RoomKeyValueEvent WHERE key = :key AND revision >= :revision AND rolloverIndex = :rolloverIndex ORDER BY revision ASC")
    fun getEventsForKeyFromRevision(
        key: String,
        revision: Long,
        rolloverIndex: Int
    ): List<RoomKeyValueEvent>

    @Query("SELECT count FROM RoomKeyMetadata WHERE key = :key")
    fun getCountForKey(key: String): Long

    @InternalIvsApi
    @Query("INSERT OR REPLACE INTO RoomKeyMetadata (key, count, rolloverIndex) VALUES (:key, COALESCE((SELECT revision FROM RoomKeyValueEvent WHERE key = :key ORDER BY revision DESC LIMIT 1), 0), :rolloverIndex)")
    fun writeKeyMetadata(key: String, rolloverIndex: Int)

    @InternalIvsApi
    @Query("DELETE FROM RoomKeyValueEvent")
    fun deleteKeyValueEvents()

    @InternalIvsApi
    @Query("DELETE FROM RoomKeyMetadata")
    fun deleteRedundantCounts()

    @Transaction
    fun deleteAll() {
        deleteKeyValueEvents()
        deleteRedundantCounts()
    }

    /**
     * DISTINCT collapses all revisions and rollovers of a key into one entry.
     */
    @Query("SELECT DISTINCT key FROM RoomKeyValueEvent")
    fun getAllKeys(): List<String>

    @Query("SELECT * FROM RoomKeyMetadata WHERE key = :key")
    fun readKeyMetadata(key: String): RoomKeyMetadata?
}
