/*
 * Streams basal-related pump history as HistoryEvent objects for a BasalEventHistory. buildFlow
 * pages through stored rows starting from mostRecentEventId and, depending on the filter, cuts
 * each page at a stop condition. filterAndMapEvents then requires every row to be date-time
 * corrected, reads its pump event and hands it to a converter, which yields null for rows without
 * a corrected logged time or of unrelated types. TBR end events also look up an earlier TBR start
 * row through historyDao to derive a corrected start time. constructHistory wraps the resulting
 * flow, using the earliest event time as the last sync date.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.basal.event.BasalEventHistory
import com.meldalio.historysync.basal.event.BasalEventHistoryFilter
import com.meldalio.historysync.basal.event.BasalProfileChangeHistoryEvent
import com.meldalio.historysync.basal.event.BasalProfileNameChangeHistoryEvent
import com.meldalio.historysync.basal.event.BasalProfileSwitchHistoryEvent
import com.meldalio.historysync.basal.event.TBREndHistoryEvent
import com.meldalio.historysync.basal.event.TBRStartHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent as DbHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.HistoryProcessor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.startDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.findTBRStartEventPair
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toEntityHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfileEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfileNameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfilesActivationEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.EndOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.StartOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.DefaultDateAndTimeSetEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.PowerUpEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.SetDateAndTimeEvent
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The filter is fixed per processor instance and selects one of the two paging modes in buildFlow.
 */
class BasalEventHistoryProcessor(
    idProvider: PumpIdProvider,
    historyDao: HistoryDao,
    private val filter: BasalEventHistoryFilter,
) : HistoryProcessor<BasalEventHistory, HistoryEvent>(idProvider, historyDao) {

    override suspend fun buildFlow(
        earliestEventId: Long,
        mostRecentEventId: Long,
    ): Flow<HistoryEvent> = flow {

        when (filter) {
            is BasalEventHistoryFilter.StartingFromEventId -> {
                // Rows are mapped first and the cut is made on the mapped events. The event whose
                // id equals historyEventId is excluded along with everything after it. For
                // example, mapped ids 50, 49, 48 with historyEventId 49 emit only 50. Rows dropped
                // by filterAndMapEvents can never act as the marker.
                historyDao.getEventsPaged(mostRecentEventId) { page ->
                    val events = filterAndMapEvents(page)
                    val eventsToEmit = buildList {
                        for (event in events) {
                            if (event.id == filter.historyEventId) {
                                break
                            }
                            add(event)
                        }
                    }
                    emitAll(eventsToEmit.asFlow())
                    // This is the lambda's result for getEventsPaged. It is true only when no cut
                    // happened; in the example above it is false because 1 differs from 3.
                    eventsToEmit.size == events.size
                }
            }

            is BasalEventHistoryFilter.RecentBasalRelatedEvents -> {
                // Here the cut happens on raw rows before mapping, using each row's corrected
                // logged time against filter.after.
                historyDao.getEventsPaged(mostRecentEventId) { page ->
                    val filteredEvents = buildList {
                        for (event in page) {
                            val correctedLoggedDateTime = event.correctedLoggedDateTime
                            // Only a time strictly earlier than filter.after stops the page, so a
                            // row at exactly filter.after is kept. Rows with a null corrected time
                            // pass this check, but every converter later returns null for them.
                            if (correctedLoggedDateTime != null && correctedLoggedDateTime.toOffsetDateTime() < filter.after) {
                                break
                            }

                            add(event)
                        }
                    }

                    emitAll(filterAndMapEvents(filteredEvents).asFlow())
                    // The comparison uses the raw page size, not the mapped count, because mapping
                    // removes unrelated rows even when no cut was made.
                    filteredEvents.size == page.size
                }
            }
        }
    }

    /**
     * Output keeps the input order. Any row without completed date-time correction throws
     * IllegalStateException, which fails the whole flow rather than skipping the row.
     */
    private suspend fun filterAndMapEvents(dbEvents: List<DbHistoryEvent>): List<HistoryEvent> = dbEvents.mapNotNull { dbEvent ->
        if (!dbEvent.dateTimeCorrectionComplete) {
            error("Database inconsistency: event is not dateTimeCorrected")
        }

        // The zone comes from the sync record the row belongs to and is looked up for every row.
        // Only the TBR end and gap conversions use it.
        val timeZone = getSync(dbEvent.syncId).deviceDateTime.zone
        when (val event = dbEvent.readEvent()) {
            is BasalRateProfileEvent -> toBasalProfileChangeHistoryEventOrNull(event, dbEvent)
            is BasalRateProfileNameEvent -> toBasalProfileNameChangeHistoryEventOrNull(event, dbEvent)
            is BasalRateProfilesActivationEvent -> toBasalProfileSwitchHistoryEventOrNull(event, dbEvent)
            is StartOfTemporaryBasalRateAdjustmentEvent -> toTBRStartHistoryEventOrNull(event, dbEvent)
            is EndOfTemporaryBasalRateAdjustmentEvent -> toTBREndHistoryEventOrNull(event, dbEvent, timeZone)
            is GapEvent -> event.toFailureHistoryEvent(dbEvent, timeZone)
            is DefaultDateAndTimeSetEvent -> event.toDateTimeResetHistoryEventOrNull(dbEvent)
            is PowerUpEvent -> event.toDateTimeResetHistoryEventOrNull(dbEvent)
            else -> null
        }
    }

    /**
     * The four simple converters share one pattern. They return null when the row has no corrected
     * logged time, and otherwise pass the row id as the history event counter along with that time
     * as an OffsetDateTime.
     */
    private fun toBasalProfileChangeHistoryEventOrNull(
        event: BasalRateProfileEvent,
        dbEvent: DbHistoryEvent,
    ): BasalProfileChangeHistoryEvent? {
        val correctedLoggedDateTime =
            dbEvent.correctedLoggedDateTime ?: return null

        return event.toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime = correctedLoggedDateTime.toOffsetDateTime(),
        )
    }

    private fun toBasalProfileNameChangeHistoryEventOrNull(
        event: BasalRateProfileNameEvent,
        dbEvent: DbHistoryEvent,
    ): BasalProfileNameChangeHistoryEvent? {
        val correctedLoggedDateTime =
            dbEvent.correctedLoggedDateTime ?: return null

        return event.toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime = correctedLoggedDateTime.toOffsetDateTime(),
        )
    }

    private fun toBasalProfileSwitchHistoryEventOrNull(
        event: BasalRateProfilesActivationEvent,
        dbEvent: DbHistoryEvent,
    ): BasalProfileSwitchHistoryEvent? {
        val correctedLoggedDateTime =
            dbEvent.correctedLoggedDateTime ?: return null

        return event.toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime = correctedLoggedDateTime.toOffsetDateTime(),
        )
    }

    private fun toTBRStartHistoryEventOrNull(
        event: StartOfTemporaryBasalRateAdjustmentEvent,
        dbEvent: DbHistoryEvent,
    ): TBRStartHistoryEvent? {
        val correctedLoggedDateTime =
            dbEvent.correctedLoggedDateTime ?: return null

        return event.toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime = correctedLoggedDateTime.toOffsetDateTime(),
        )
    }

    /**
     * The end event's own corrected time becomes correctedDateTime. Its start time must be
     * reconstructed, because the pump stores it as a local time of day.
     */
    private suspend fun toTBREndHistoryEventOrNull(
        event: EndOfTemporaryBasalRateAdjustmentEvent,
        dbEvent: DbHistoryEvent,
        zone: ZoneId,
    ): TBREndHistoryEvent? {
        val correctedLoggedDateTime =
            dbEvent.correctedLoggedDateTime ?: return null

        val deviceDateTime = event.header.dateTime.toLocalDateTime()
        // The search starts from the id just below this row, so the end row itself is never
        // considered.
        val tbrStartPair =
            historyDao.findTBRStartEventPair(anyEventBefore = dbEvent.id - 1)

        // The duration is converted from minutes and passed as gmtTimeOffset. The corrected logged
        // time serves as the reference point.
        val correctedTbrStart = computeCorrectedStartDateTime(
            event = tbrStartPair?.dbEvent,
            lastEventId = dbEvent.id,
            localDateTime = event.startTime.toLocalTime(),
            gmtTimeOffset = Duration.ofMinutes(event.duration.minutes.toLong()),
            timeZone = correctedLoggedDateTime,
            gmtOffsetZoneId = zone,
        ) {
            // Only pairs whose pump event is a TBR start, a TBR end or a set-date-and-time event
            // are taken into account by computeCorrectedStartDateTime.
            it.second is StartOfTemporaryBasalRateAdjustmentEvent ||
                it.second is EndOfTemporaryBasalRateAdjustmentEvent ||
                it.second is SetDateAndTimeEvent
        } ?: run {
            // Fallback when no corrected start can be computed: shift the corrected logged time
            // back by the device-clock gap between logging and the start. For example, device
            // logged 10:30 with startDateTime 10:00 gives 30 minutes, so a corrected logged 11:30
            // yields a start of 11:00.
            correctedLoggedDateTime.minus(deviceDateTime.minus(event.startDateTime))
        }

        return event.toEntityHistoryEvent(
            idProvider = idProvider,
            historyEventCounter = dbEvent.id,
            correctedDateTime = correctedLoggedDateTime.toOffsetDateTime(),
            correectedStartTime = correctedTbrStart.toOffsetDateTime()
        )
    }

    /**
     * The flow is passed through lazily, so events are read only when the history's consumer
     * collects it.
     */
    override fun constructHistory(
        flow: Flow<HistoryEvent>,
        earliestEventDateTime: OffsetDateTime?,
    ) = BasalEventHistory(
        events = flow,
        lastSyncDate = earliestEventDateTime,
    )
}
