/*
 * Room data access for pump history syncs and the events read during them. Syncs are inserted,
 * then flagged successful and time processed. A sync shows up in
 * getMostRecentSuccessfulDateTimeCorrectedSync only after setSyncCompletedSuccessfully(true) and
 * setSyncsTimeCorrected have both run on it. Events are inserted singly or in batches and queried
 * by inclusive event id ranges, by type and by sync id. getEventsPaged walks them backwards in
 * fixed-size pages.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters.TemporalConverters
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync
import java.time.ZonedDateTime
import kotlin.math.max

@Dao
@TypeConverters(TemporalConverters::class)
interface HistoryDao {

    companion object {
        /**
         * Default bounds that make the ranged queries below cover every event id.
         */
        const val MIN_EVENT_ID = 0L
        const val MAX_EVENT_ID = Long.MAX_VALUE

        /**
         * 0xFFFFFFFF is 4294967295. fixGapEventCounter falls back to it when no neighbour carries
         * a counter.
         */
        const val MAX_EVENT_COUNTER = 0xFFFFFFFFL
        /**
         * Spliced into the fixGapEventCounter SQL text as a literal, so events of this type are
         * skipped when looking for neighbours.
         */
        const val GAP_EVENT_TYPE = 1632

        /**
         * Number of event ids covered by one getEventsPaged page.
         */
        const val EVENT_PAGE_SIZE = 1000L
    }

    @Insert
    suspend fun insert(sync: HistorySync) : Long

    @Query("SELECT * FROM history_syncs ORDER BY start_time DESC LIMIT 1")
    suspend fun getMostRecentSync() : HistorySync?

    @Query("SELECT * FROM history_syncs WHERE successful = 1 AND time_processed = 1 ORDER BY start_time DESC LIMIT 1")
    suspend fun getMostRecentSuccessfulDateTimeCorrectedSync() : HistorySync?

    @Query("SELECT * FROM history_syncs")
    suspend fun getAllSyncs() : List<HistorySync>

    /**
     * Lists every sync not yet marked by setSyncsTimeCorrected, whether or not it succeeded.
     */
    @Query("SELECT * FROM history_syncs WHERE time_processed = 0")
    suspend fun getSyncsToTimeProcess() : List<HistorySync>

    @Query("SELECT * FROM history_syncs WHERE history_sync_id = :syncId LIMIT 1")
    suspend fun getSync(syncId : Long) : HistorySync?

    @Insert
    suspend fun insert(event : HistoryEvent) : Long

    /**
     * BETWEEN includes both ends, so getAllEvents(1, 1000) can return up to 1000 rows.
     */
    @Query("SELECT * FROM events WHERE event_id BETWEEN :minId AND :maxId ORDER BY event_id ASC")
    suspend fun getAllEvents(minId : Long = MIN_EVENT_ID, maxId : Long = MAX_EVENT_ID) : List<HistoryEvent>

    @Query(
        "SELECT * FROM events WHERE pump_event_id IS NOT NULL AND history_sync_id <= :syncId " +
            "ORDER BY event_id DESC LIMIT 1"
    )
    /**
     * Matches only events whose history_sync_id is at most syncId and that carry a pump event id.
     */
    suspend fun getMostRecentSaneEventUpToSyncId(syncId : Long) : HistoryEvent?

    @Query(
        "SELECT pump_event_id FROM events WHERE pump_event_id =" +
            " (SELECT MAX(pump_event_id) FROM events WHERE pump_event_id IS NOT NULL)"
    )
    /**
     * Null when no event carries a pump event id.
     */
    suspend fun getMostRecentSaneEventCounter() : Long?

    @Query("SELECT * FROM events WHERE type = :eventType AND event_id BETWEEN :minId AND :maxId ORDER BY event_id ASC LIMIT 1")
    suspend fun getOldestEventWithType(eventType : Int, minId : Long = MIN_EVENT_ID, maxId : Long = MAX_EVENT_ID) : HistoryEvent?

    @Query("SELECT * FROM events WHERE type = :eventType AND event_id BETWEEN :minId AND :maxId ORDER BY event_id DESC LIMIT 1")
    suspend fun getNewestEventWithType(eventType : Int, minId : Long = MIN_EVENT_ID, maxId : Long = MAX_EVENT_ID) : HistoryEvent?

    /**
     * The counter a gap event should carry, taken from its neighbours by event id (gap events
     * left out): the earlier counter plus 1, else the later counter minus 1, else
     * MAX_EVENT_COUNTER. The row itself is not updated.
     */
    @Query(
        "SELECT COALESCE(" +
            "(SELECT MAX(pump_event_id) FROM events WHERE event_id < :eventId AND type != $GAP_EVENT_TYPE) + 1, " +
            "(SELECT MIN(pump_event_id) FROM events WHERE event_id > :eventId AND type != $GAP_EVENT_TYPE) - 1, " +
            "$MAX_EVENT_COUNTER)"
    )
    /**
     * In SQL, NULL + 1 is NULL, so a missing neighbour makes COALESCE move on. For example, with
     * earlier counter 41 the result is 42. With no earlier event and a later counter of 43, the
     * result is 42. With neither, the result is MAX_EVENT_COUNTER.
     */
    suspend fun fixGapEventCounter(eventId : Long) : Long

    @Query("SELECT * FROM events ORDER BY event_id DESC LIMIT 1")
    suspend fun getMostRecentEvent() : HistoryEvent?

    @Query("SELECT event_id FROM events ORDER BY event_id DESC LIMIT 1")
    suspend fun getMostRecentEventId() : Long?

    @Query("SELECT event_id FROM events WHERE history_sync_id <= :syncId ORDER BY event_id DESC LIMIT 1")
    suspend fun getMostRecentEventIdUpToSyncId(syncId : Long) : Long?

    @Query("UPDATE history_syncs SET time_processed = 1 WHERE history_sync_id = :syncId")
    suspend fun setSyncsTimeCorrected(syncId : Long)

    /**
     * A null time writes NULL into the column.
     */
    @Query("UPDATE events SET time = :time WHERE event_id = :eventId")
    suspend fun setEventTimeCorrected(eventId : Long, time : ZonedDateTime?)

    /**
     * Can also set the flag back to false.
     */
    @Query("UPDATE history_syncs SET successful = :successful WHERE history_sync_id = :syncId")
    suspend fun setSyncCompletedSuccessfully(syncId : Long, successful : Boolean)

    @Insert
    suspend fun insert(events : List<HistoryEvent>)

    // Walks backwards from maxEventId in pages of EVENT_PAGE_SIZE events while action returns true.
    suspend fun getEventsPaged(maxEventId : Long, action: suspend (List<HistoryEvent>) -> Boolean) {
        var keepUpdating = true
        var currentEventId = maxEventId
        // The loop stops on a false from action, on an empty page, or once ids below 1 are
        // reached. A maxEventId of 0 or less runs no query.
        while (keepUpdating && currentEventId > 0) {
            // Clamped at 1. For example, from 2500 the pages cover ids 1501–2500, then 501–1500,
            // then 1–500.
            val pageStart = max(currentEventId - EVENT_PAGE_SIZE + 1, 1L)
            val events = getAllEvents(pageStart, currentEventId)
            // An empty page ends the walk even if lower ids still hold events, for example below a
            // run of 1000 missing ids.
            keepUpdating = if (events.isNotEmpty()) {
                action(events)
            } else {
                false
            }
            // The next page ends just below this one, so no id is read twice.
            currentEventId = pageStart - 1
        }
    }
}
