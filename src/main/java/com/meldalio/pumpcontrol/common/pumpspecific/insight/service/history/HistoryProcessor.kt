/*
 * Turns stored pump history into a caller-defined result. process loads the most recent successful
 * date-time-corrected sync and asks the subclass for a flow of data items that ends at that sync's
 * last event. It then passes that flow, together with the last successful sync date, to
 * constructHistory. Subclasses implement those two abstract steps. They can use the helpers to
 * convert system events into reset or failure history events and to translate pump-local times
 * into absolute times through clock-adjustment fix points. Syncs looked up by id are cached in
 * memory for the lifetime of the processor.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toDateTimeResetHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toEntityHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.DefaultDateAndTimeSetEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.PowerUpEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.time.Duration
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import java.util.TreeSet

abstract class HistoryProcessor<HistoryType : Any, DataType : Any>(
    val idProvider: PumpIdProvider,
    val historyDao: HistoryDao,
) {

    /**
     * Keyed by sync id and filled by process and getSync. It is never cleared, so an entry stays
     * as first loaded until the processor is discarded.
     */
    private val syncCache: MutableMap<Long, HistorySync> = LinkedHashMap()

    suspend fun process(): HistoryType {
        // Seeding the cache here lets later getSync calls for this id skip the DAO.
        val mostRecentSuccessfulDateTimeCorrectedSync = historyDao.getMostRecentSuccessfulDateTimeCorrectedSync()?.also {
            syncCache[it.id] = it
        }

        val eventList = buildFlow(
            sync = mostRecentSuccessfulDateTimeCorrectedSync,
        )
        val lastSuccessfulSync = lastSuccessfulSyncDate(
            historyDao,
            mostRecentSuccessfulDateTimeCorrectedSync,
        )
        val history = constructHistory(
            eventList = eventList,
            lastSyncDate = lastSuccessfulSync?.toOffsetDateTime()
        )

        return history
    }

    abstract fun constructHistory(
        eventList: Flow<DataType>,
        lastSyncDate: OffsetDateTime?,
    ): HistoryType

    private suspend fun buildFlow(
        sync: HistorySync?,
    ): Flow<DataType> {
        // When there is no corrected sync, or no stored event up to it, the flow is empty.
        // constructHistory is still called in that case.
        if (sync == null) {
            return emptyFlow()
        }
        val eventId = historyDao.getMostRecentEventIdUpToSyncId(sync.id)
            ?: return emptyFlow()

        return buildFlow(sync.id, eventId)
    }

    abstract suspend fun buildFlow(
        syncId: Long,
        eventId: Long,
    ): Flow<DataType>

    /**
     * Throws IllegalStateException when the DAO has no such sync. The failed lookup is not stored
     * by getOrPut, so the next call queries the DAO again.
     */
    suspend fun getSync(id: Long): HistorySync =
        syncCache.getOrPut(id) {
            historyDao.getSync(id) ?: error("Sync with id $id doesn't exist")
        }


    /**
     * Translates [localDateTime] to absolute times using the clock adjustments found in the event flow
     * and returns the one closest to [timeZone] minus [gmtTimeOffset].
     *
     * @param event The first event to consider; without it no corrected date time is computed.
     * @param lastEventId The id of the last event considered.
     * @param localDateTime Local time to translate.
     * @param gmtOffsetZoneId Zone used for events without a corrected logged date time.
     * @param eventFilter Selects the events that are used as clock adjustments.
     */
    suspend fun computeCorrectedStartDateTime(
        event: HistoryEvent?,
        lastEventId: Long,
        localDateTime: LocalTime,
        gmtTimeOffset: Duration,
        timeZone: ZonedDateTime,
        gmtOffsetZoneId: ZoneId,
        eventFilter: (Pair<HistoryEvent, Event>) -> Boolean,
    ): ZonedDateTime? {

        // A null event returns null without any DAO query.
        val computedSyncDate = if (event == null) {
            null
        } else {
            // Loads the stored events from event.id to lastEventId and decodes each one once, so
            // the filter sees both the row and its parsed event.
            val events = historyDao.getAllEvents(
                minId = event.id,
                maxId = lastEventId,
            ).map {
                it to it.readEvent()
            }

            // The TreeSet treats fix points with equal corrected times as duplicates, so only the
            // first event at a given corrected time becomes a fix point.
            val fixPoints = events
                .filter(eventFilter)
                .map {
                    TimelineTranslator.FixPoint(
                        it.first.safeCorrectedLoggedDateTime(gmtOffsetZoneId),
                        it.first.loggedDateTime,
                    )
                }
                .toCollection(
                    // Ordered by the corrected logged date time of each fix point.
                    TreeSet<TimelineTranslator.FixPoint> { fix1, fix2 ->
                        fix1.component1().compareTo(fix2.component1())
                    },
                )

            val translator = TimelineTranslator(fixPoints)

            // toAbsolute maps the pump-local time onto the absolute timeline described by the fix
            // points.
            val clockStartDate = translator.toAbsolute(localDateTime)
            // This is the target instant. For example, a zone time of 10:00 with a 2 h offset
            // gives 08:00, and the translated candidate nearest to it is returned.
            val clockCycleStartDate = timeZone.minus(gmtTimeOffset)

            clockStartDate.findClosestTo(clockCycleStartDate)
        }

        return computedSyncDate
    }

    fun DefaultDateAndTimeSetEvent.toDateTimeResetHistoryEventOrNull(
        dbEvent: HistoryEvent,
    ): DateTimeResetHistoryEvent? {
        // Returns null when the row has no corrected logged time, so no reset event is produced
        // for it.
        val localDateTime = dbEvent.correctedLoggedDateTime
            ?: return null

        return toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime =
            localDateTime
                .toOffsetDateTime(),
        )
    }

    fun PowerUpEvent.toDateTimeResetHistoryEventOrNull(
        dbEvent: HistoryEvent,
    ): DateTimeResetHistoryEvent? {
        val localDateTime = dbEvent.correctedLoggedDateTime
            ?: return null
        // A power-up counts as a reset only when its raw logged time is at or before
        // POWER_UP_LATEST_TIME_CONSIDERED_RESET; a later logged time yields null.
        if (dbEvent.loggedDateTime > DateTimeHandler.POWER_UP_LATEST_TIME_CONSIDERED_RESET) {
            return null
        }

        return toDateTimeResetHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime =
            localDateTime
                .toOffsetDateTime(),
        )
    }

    /**
     * Unlike the reset conversions, this never returns null. Its time comes from
     * safeCorrectedLoggedDateTime, using gmtOffsetZoneId for rows without a corrected time.
     */
    suspend fun GapEvent.toFailureHistoryEvent(
        dbEvent: HistoryEvent,
        gmtOffsetZoneId: ZoneId
    ): FailureHistoryEvent {
        val header = header
        // The DAO supplies the counter value; it is narrowed to UInt and put into a copied header.
        // The resulting failure event therefore carries this counter instead of the one decoded
        // from the pump.
        val updatedCounter = historyDao.fixGapEventCounter(dbEvent.id)
            .toUInt()

        return copy(
            header = header.copy(
                eventCounter = updatedCounter,
            ),
        ).toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime =
            dbEvent.safeCorrectedLoggedDateTime(gmtOffsetZoneId)
                .toOffsetDateTime(),
        )
    }

}
