/*
 * Corrects the logged times of pump history events using the gap between device time and pump time
 * recorded at each sync. correctDateTime holds a mutex while it loads syncs awaiting correction,
 * and processSync runs each successful one. processEvents then pages through events starting at
 * the newest event id up to that sync, carrying a running correction. processEvent stores each
 * event's corrected time and returns the correction for the next event. syncCache is shared by
 * these calls and is cleared after each sync.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.DefaultDateAndTimeSetEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.PowerUpEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.SetDateAndTimeEvent
import com.meldalio.time.core.operators.minus

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime

class DateTimeHandler(private val historyDao: HistoryDao) {
    private val mutex = Mutex()
    /**
     * Keyed by sync id. correctDateTime and processEvents fill it, and processSync empties it.
     */
    private val syncCache: MutableMap<Long, HistorySync> = mutableMapOf()

    // A default date/time or a power-up dated at the reset time means the pump clock was reset.
    private fun Event.getBreaksDateTimeCorrection(): Boolean {
        // A power-up counts as a reset only at or before the cutoff: 2010-01-01 00:00:05 does,
        // 00:00:11 does not.
        return when (this) {
            is DefaultDateAndTimeSetEvent -> true
            is PowerUpEvent -> header.dateTime.toLocalDateTime() <= POWER_UP_LATEST_TIME_CONSIDERED_RESET
            else -> false
        }
    }

    /**
     * A null result leaves every later event in this pass without a corrected time.
     */
    private suspend fun processEvent(event: HistoryEvent, sync: HistorySync, currentTimeCorrection: Duration?): Duration? {
        val eventObject = event.readEvent()

        // A gap means events are missing, so the gap gets no corrected time and the correction is
        // dropped for later events.
        val newCorrectedTimestamp: Duration? = if (eventObject is GapEvent) {
            null
        } else {
            currentTimeCorrection
        }

        val correctedTimestamp = newCorrectedTimestamp?.let {
            ZonedDateTime.of(
                event.loggedDateTime.plus(it),
                sync.deviceDateTime.zone,
            )
        }
        historyDao.setEventTimeCorrected(event.id, correctedTimestamp)

        if (eventObject.getBreaksDateTimeCorrection()) {
            // Subtracting 1 keeps the found set-date event out of the range. If none exists, the
            // range runs to Long.MAX_VALUE - 1.
            val endId = (historyDao.getOldestEventWithType(SetDateAndTimeEvent.id.toInt(), event.id)?.id ?: Long.MAX_VALUE) - 1
            val startId = event.id + 1

            for (eventToFlag in historyDao.getAllEvents(startId, endId)) {
                // Only events logged more than 365 days after the reset lose their corrected time.
                if (eventToFlag.loggedDateTime - event.loggedDateTime > MAX_DURATION_BEFORE_SET_DATE_AND_TIME) {
                    historyDao.setEventTimeCorrected(eventToFlag.id, null)
                }
            }

            return null
        } else if (eventObject is SetDateAndTimeEvent) {
            return newCorrectedTimestamp?.let {
                // Adds the clock jump. For example, a correction of 2h with the clock set from
                // 10:00 to 12:30 becomes 4h30.
                it + (eventObject.header.dateTime.toLocalDateTime() -
                    eventObject.oldDateAndTime.toLocalDateTime())
            }
        } else {
            return newCorrectedTimestamp
        }
    }

    private suspend fun processEvents(sync: HistorySync, firstEventId: Long) {
        var currentSync = sync
        // For example, device 12:00 and pump 11:55 give +5 min.
        var currentTimeCorrection: Duration? = sync.deviceDateTime.toLocalDateTime() - currentSync.pumpDateTime

        historyDao.getEventsPaged(firstEventId) { events ->
            var dateTimeCorrectionComplete = false

            for (event in events) {
                if (!dateTimeCorrectionComplete) {
                    val sync = event.syncId.let { syncId ->
                        syncCache.getOrElse(syncId) {
                            val fetchedSync = historyDao.getSync(syncId)
                                ?: error("History Inconsistency: Cannot fetch sync with id $syncId.")
                            syncCache[syncId] = fetchedSync
                            fetchedSync
                        }
                    }
                    // A null correction stays null across sync changes, so events past a gap or
                    // reset stay uncorrected.
                    if (currentTimeCorrection != null && currentSync.id != sync.id) {
                        currentTimeCorrection = sync.deviceDateTime.toLocalDateTime() - sync.pumpDateTime
                        currentSync = sync
                    }

                    // Once an event belongs to an already corrected sync, the rest of the page is
                    // skipped.
                    if (sync.dateTimeCorrectionComplete) {
                        dateTimeCorrectionComplete = true
                    } else {
                        currentTimeCorrection = processEvent(event, sync, currentTimeCorrection)
                    }
                }
            }

            // Returns false once a corrected sync is reached, which is the lambda's signal to
            // stop.
            return@getEventsPaged !dateTimeCorrectionComplete
        }
    }

    private suspend fun processSync(sync: HistorySync) {
        // Null means no events exist up to this sync. The sync is still marked corrected below.
        val maxEventId = historyDao.getMostRecentEventIdUpToSyncId(sync.id)
        maxEventId?.let { processEvents(sync, it) }
        historyDao.setSyncsTimeCorrected(sync.id)
        syncCache.clear()
    }

    suspend fun correctDateTime() = mutex.withLock(this) {
        val syncsWhereEventsNeedDateTimeCorrection = historyDao.getSyncsToTimeProcess()

        for (sync in syncsWhereEventsNeedDateTimeCorrection) {
            // Cached before the success check, so events can still resolve syncs that did not
            // complete.
            syncCache[sync.id] = sync
            if (sync.completedSuccessfully) {
                processSync(sync)
            }
        }
    }

    companion object {
        private val MAX_DURATION_BEFORE_SET_DATE_AND_TIME = Duration.ofDays(365L)
        internal val POWER_UP_LATEST_TIME_CONSIDERED_RESET = LocalDateTime.of(2010, 1, 1, 0, 0, 10)
    }
}
