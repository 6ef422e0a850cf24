/*
 * Turns stored pump history records into bolus history events and streams them page by page.
 * buildFlow picks a paging strategy from the filter and sends each page through
 * filterAndMapEvents. That method decodes each stored record, dispatches on its event type and
 * drops records that produce no event. Programming and delivery events get step sizes from
 * StepSizeHandler. Delivery events also get a corrected start time, worked out with the matching
 * programming record when the DAO finds one.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.bolus

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.HistoryProcessor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.startDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.findProgrammingEventPair
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toEntityHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.DeliveryOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.ProgrammingOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.DefaultDateAndTimeSetEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.PowerUpEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.SetDateAndTimeEvent
import com.meldalio.time.core.operators.minus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * The filter decides how far back paging goes and which events are emitted, while id lookups and
 * DAO access come from HistoryProcessor.
 */
internal class BolusHistoryProcessor(
    idProvider: PumpIdProvider,
    historyDao: HistoryDao,
    private val stepSizeHandler: StepSizeHandler,
    internal val filter: BolusHistoryFilter,
) : HistoryProcessor<BolusHistory, HistoryEvent>(idProvider, historyDao) {

    companion object {
        /**
         * Subtracted from RecentBolusRelatedEvents.forDateTime to get the paging cutoff; for
         * example, a forDateTime of 12:00 gives a cutoff of 02:00 on the previous day.
         */
        private const val BOLUS_RELATED_EVENTS_OFFSET_HOURS = 34L
    }

    private suspend fun filterAndMapEvents(dbEvents: List<com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent>): List<HistoryEvent> {
        val mappedEvents = mutableListOf<HistoryEvent>()

        for (dbEvent in dbEvents) {
            // Every record must already have its date-time correction finished; otherwise check
            // throws IllegalStateException and the whole flow fails.
            check(dbEvent.dateTimeCorrectionComplete)
            // The sync is looked up again for each record, and its device zone is passed to the
            // delivery and gap mappers.
            val sync = getSync(dbEvent.syncId)
            val sessionZone = sync.deviceDateTime.zone

            val event = dbEvent.readEvent()
            // Unhandled event types and mappers that return null both lead to continue, so the
            // record is skipped rather than emitted.
            val mappedEvent = when (event) {
                is ProgrammingOfABolusEvent -> toBolusProgrammedHistoryEventOrNull(event, dbEvent)
                is DeliveryOfABolusEvent -> toBolusDeliveredHistoryEventOrNull(event, dbEvent, sessionZone)
                is DefaultDateAndTimeSetEvent -> event.toDateTimeResetHistoryEventOrNull(dbEvent)
                is PowerUpEvent -> event.toDateTimeResetHistoryEventOrNull(dbEvent)
                is GapEvent -> event.toFailureHistoryEvent(dbEvent, sessionZone)
                else -> null
            } ?: continue

            mappedEvents.add(mappedEvent)
        }

        return mappedEvents
    }

    private suspend fun toBolusProgrammedHistoryEventOrNull(
        event: ProgrammingOfABolusEvent,
        dbEvent: com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent,
    ): BolusProgrammedHistoryEvent? {
        // A programming record without a corrected logged time is dropped instead of being emitted
        // with an uncorrected time.
        val correctedLoggedDateTime = dbEvent.correctedLoggedDateTime ?: return null
        val (immediateStepSize, extendedStepSize, totalStepSize) = stepSizeHandler.computeStepSizes(
            event.bolusActivation,
            event.immediateAmount,
            event.extendedAmount,
            dbEvent.id,
            dbEvent.syncId
        )
        return event.toEntityHistoryEvent(
            idProvider,
            dbEvent.id,
            correctedLoggedDateTime.toOffsetDateTime(),
            immediateStepSize,
            extendedStepSize,
            totalStepSize
        )
    }

    private suspend fun toBolusDeliveredHistoryEventOrNull(
        event: DeliveryOfABolusEvent,
        dbEvent: com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent,
        sessionZone: ZoneId,
    ): BolusDeliveredHistoryEvent? {
        val loggedDateTime = dbEvent.correctedLoggedDateTime ?: return null
        val deliveryStartTime = event.header.dateTime.toLocalDateTime()
        // The pair is looked up by bolus id and the delivery record's id; a null result means no
        // programming record was found.
        val programmingEventPair = historyDao.findProgrammingEventPair(event.bolusId, dbEvent.id)
        // Only bolus programming, bolus delivery and date/time changes are considered when correcting the start time
        val correctedStartDateTime = computeCorrectedStartDateTime(
            programmingEventPair?.dbEvent,
            dbEvent.id,
            event.bolusStartTime.toLocalTime(),
            Duration.ofMinutes(event.duration.minutes.toLong()),
            loggedDateTime,
            sessionZone
        ) {
            // Only these record types are passed to the start-time correction, as the predicate
            // over (record, event) pairs.
            it.second is ProgrammingOfABolusEvent ||
                    it.second is DeliveryOfABolusEvent ||
                    it.second is SetDateAndTimeEvent
        } ?: kotlin.run {
            // This fallback keeps the gap between header time and bolus start and applies it to
            // the corrected logged time. For example, with a header time of 10:30, a start of
            // 10:00 and a corrected log time of 10:35, the start becomes 10:05.
            loggedDateTime.minus(deliveryStartTime.minus(event.startDateTime))
        }

        val (immediateStepSize, extendedStepSize, totalStepSize) =
            if (programmingEventPair == null) {
                // With no programming record, step sizes come from the amounts and ids on the
                // delivery record itself.
                stepSizeHandler.computeStepSizes(
                    event.bolusActivation,
                    event.immediateAmount,
                    event.extendedAmount,
                    dbEvent.id,
                    dbEvent.syncId
                )
            } else {
                // The paired event is cast to a programming event, so a pair holding any other
                // type throws ClassCastException here. Step sizes then use the programming
                // record's amounts and ids, the same inputs its own mapping passes to
                // computeStepSizes.
                val programmingEvent = programmingEventPair.event as ProgrammingOfABolusEvent
                stepSizeHandler.computeStepSizes(
                    programmingEvent.bolusActivation,
                    programmingEvent.immediateAmount,
                    programmingEvent.extendedAmount,
                    programmingEventPair.dbEvent.id,
                    programmingEventPair.dbEvent.syncId
                )
            }

        return event.toEntityHistoryEvent(
            idProvider,
            dbEvent.id,
            loggedDateTime.toOffsetDateTime(),
            correctedStartDateTime.toOffsetDateTime(),
            immediateStepSize,
            extendedStepSize,
            totalStepSize
        )
    }
    /**
     * Each getEventsPaged callback returns a Boolean. The All branch always returns true; the
     * other branches return false once a page is cut short.
     */
    override suspend fun buildFlow(id: Long, mostRecentEventId: Long): Flow<HistoryEvent> = flow {
        when(filter) {
            BolusHistoryFilter.All -> {
                // All pages are mapped and emitted without any cutoff.
                historyDao.getEventsPaged(mostRecentEventId) { entities ->
                    val mappedEvents = filterAndMapEvents(entities)
                    emitAll(mappedEvents.asFlow())

                    true
                }
            }

            is BolusHistoryFilter.RecentBolusRelatedEvents -> {
                historyDao.getEventsPaged(mostRecentEventId) { entities ->
                    val forDate = filter.forDateTime.minusHours(BOLUS_RELATED_EVENTS_OFFSET_HOURS)
                    val bolusEvents = mutableListOf<com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent>()
                    // Stop paging once an event is older than the look-back window
                    for (event in entities) {
                        val corrected = event.correctedLoggedDateTime
                        // Records with no corrected time never trigger the cutoff. Records after
                        // the first one older than the cutoff in this page are left out.
                        if (corrected != null && corrected.toOffsetDateTime() < forDate) {
                            break
                        }

                        bolusEvents.add(event)
                    }
                    val mappedEvents = filterAndMapEvents(bolusEvents)
                    emitAll(mappedEvents.asFlow())
                    // Returns false if the cutoff was hit in this page.
                    bolusEvents.size == entities.size
                }
            }

            is BolusHistoryFilter.StartingFromEventId -> {
                historyDao.getEventsPaged(mostRecentEventId) { entities ->
                    val mappedEvents = filterAndMapEvents(entities)
                    val resultEvents = mutableListOf<HistoryEvent>()
                    for (event in mappedEvents) {
                        // The match is on mapped event ids, and the matching event itself is not
                        // emitted. A stored record that maps to nothing can never end paging here.
                        if (event.id == filter.historyEventId) {
                            break
                        }

                        resultEvents.add(event)
                    }
                    emitAll(resultEvents.asFlow())
                    // Returns false once the target id has been seen, so no further pages are
                    // mapped.
                    resultEvents.size == mappedEvents.size
                }
            }
        }
    }

    /**
     * Wraps the lazily built flow together with the start time supplied by the caller.
     */
    override fun constructHistory(flow: Flow<HistoryEvent>, startDateTime: OffsetDateTime?) = BolusHistory(flow, startDateTime)
}
