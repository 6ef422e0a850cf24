/*
 * Turns stored pump history records into basal-related sync events, emitted as a flow that
 * BasalEventHistory wraps. buildFlow pages through the history store starting at the most recent
 * event id and cuts each page at a boundary chosen by the filter. It passes the kept records to
 * filterAndMapEvents, which decodes each one, looks up the timezone of the sync it came from and
 * dispatches on the decoded type to a converter. Types without a converter are dropped. Every
 * record must already have its date-time correction finished, and the basal and TBR converters
 * skip records that lack a corrected logged time.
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
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDaoExtensions
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent as HistoryEventEntity
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.HistoryProcessor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.startDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toEntityHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.findTBRStartEventPair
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId

class BasalHistoryProcessor(
   idProvider: PumpIdProvider,
   historyDao: HistoryDao,
   private val filter: BasalEventHistoryFilter,
) : HistoryProcessor<BasalEventHistory, HistoryEvent>(idProvider, historyDao) {

   /**
    * Pairs the flow with the time of the last successful sync and passes the flow through as it
    * is.
    */
   override fun constructHistory(eventsFlow: Flow<HistoryEvent>, lastSuccessfulSync: OffsetDateTime?) =
      BasalEventHistory(eventsFlow, lastSuccessfulSync)

   /**
    * The flow is cold, so nothing is read from the store until a collector starts it, and each
    * collection pages again from mostRecentEventId.
    */
   override suspend fun buildFlow(syncId: Long, mostRecentEventId: Long): Flow<HistoryEvent> = flow {
      // Binding the filter to a local lets each branch smart-cast it to its subtype.
      when (val filter = filter) {
         is BasalEventHistoryFilter.StartingFromEventId -> {
            // Brings the getEventsPaged extension on HistoryDao into scope.
            with(HistoryDaoExtensions) {
               historyDao.getEventsPaged(mostRecentEventId) { events ->
                  val mappedEvents = filterAndMapEvents(events)
                  // The boundary is matched on the converted events, so only a record that
                  // converts to a basal history event can stop the walk, and the matching event
                  // itself is left out; for example, with converted ids 40, 38, 35 and boundary
                  // 38, only 40 is emitted.
                  val relevantEvents = mappedEvents.takeWhile {
                     it.id != filter.historyEventId
                  }
                  // Emits each kept event into the enclosing flow's collector in page order.
                  relevantEvents.asFlow().collect(this@flow)
                  // The page callback yields true only when no event in this page matched the
                  // boundary id.
                  relevantEvents.size == mappedEvents.size
               }
            }
         }

         is BasalEventHistoryFilter.RecentBasalRelatedEvents -> {
            with(HistoryDaoExtensions) {
               historyDao.getEventsPaged(mostRecentEventId) { events ->
                  val relevantEvents = events.takeWhile {
                     // A record without a corrected time never ends the cut here. The cut stops at
                     // the first record in page order logged before filter.after, which drops that
                     // record and every record after it in the page.
                     it.correctedLoggedDateTime == null
                        || it.correctedLoggedDateTime.toOffsetDateTime() >= filter.after
                  }
                  // Here the cut is made on raw records before conversion, unlike the other
                  // branch, so even a non-basal record older than the threshold ends the page.
                  val parsed = filterAndMapEvents(relevantEvents)
                  parsed.asFlow().collect(this@flow)
                  // Yields true only when no record in this page fell before the threshold.
                  relevantEvents.size == events.size
               }
            }
         }
      }
   }

   /**
    * check throws IllegalStateException if any record's correction is incomplete, which aborts the
    * whole flow.
    */
   private suspend fun filterAndMapEvents(events: List<HistoryEventEntity>): List<HistoryEvent> = events
      .mapNotNull { dbEvent ->
         check(dbEvent.dateTimeCorrectionComplete)
         // The sync is looked up once per record, including records whose type is later dropped.
         val sync = getSync(dbEvent.syncId)
         // Among the converters, only the TBR end and gap conversions use the zone of the device
         // clock at that sync.
         val syncTimezone = sync.deviceDateTime.zone
         val e = dbEvent.readEvent()
         // Types without a branch map to null, and mapNotNull removes them.
         when (e) {
            is BasalRateProfileEvent -> toBasalProfileChangeHistoryEventOrNull(e, dbEvent)
            is BasalRateProfileNameEvent -> toBasalProfileNameChangeHistoryEventOrNull(e, dbEvent)
            is BasalRateProfilesActivationEvent -> toBasalProfileSwitchHistoryEventOrNull(e, dbEvent)
            is StartOfTemporaryBasalRateAdjustmentEvent -> toTBRStartHistoryEventOrNull(e, dbEvent)
            is EndOfTemporaryBasalRateAdjustmentEvent -> toTBREndHistoryEventOrNull(e, dbEvent, syncTimezone)
            is PowerUpEvent -> e.toDateTimeResetHistoryEventOrNull(dbEvent)
            is DefaultDateAndTimeSetEvent -> e.toDateTimeResetHistoryEventOrNull(dbEvent)
            is GapEvent -> e.toFailureHistoryEvent(dbEvent, syncTimezone)
            else -> null
         }
      }

   /**
    * This converter, like the two profile converters and the TBR start converter, returns null
    * when the record has no corrected logged time. Otherwise it converts using the pump id
    * provider, the record id and that time as an offset date-time.
    */
   private fun toBasalProfileSwitchHistoryEventOrNull(
      e: BasalRateProfilesActivationEvent,
      dbEvent: HistoryEventEntity,
   ): BasalProfileSwitchHistoryEvent? {
      val timeBefore = dbEvent.correctedLoggedDateTime ?: return null
      return e.toEntityHistoryEvent(
         idProvider,
         dbEvent.id,
         timeBefore.toOffsetDateTime()
      )
   }

   private fun toBasalProfileNameChangeHistoryEventOrNull(
      e: BasalRateProfileNameEvent,
      dbEvent: HistoryEventEntity
   ): BasalProfileNameChangeHistoryEvent? {
      val timeBefore = dbEvent.correctedLoggedDateTime ?: return null
      return e.toEntityHistoryEvent(
         idProvider,
         dbEvent.id,
         timeBefore.toOffsetDateTime()
      )
   }

   private fun toBasalProfileChangeHistoryEventOrNull(
      e: BasalRateProfileEvent,
      dbEvent: HistoryEventEntity,
   ): BasalProfileChangeHistoryEvent? {
      val timeBefore = dbEvent.correctedLoggedDateTime ?: return null
      return e.toEntityHistoryEvent(
         idProvider,
         dbEvent.id,
         timeBefore.toOffsetDateTime()
      )
   }

   private fun toTBRStartHistoryEventOrNull(
      e: StartOfTemporaryBasalRateAdjustmentEvent,
      dbEvent: HistoryEventEntity
   ): TBRStartHistoryEvent? {
      val timeBefore = dbEvent.correctedLoggedDateTime ?: return null
      return e.toEntityHistoryEvent(
         idProvider,
         dbEvent.id,
         timeBefore.toOffsetDateTime()
      )
   }

   /**
    * Builds a TBR end event whose reference start time is corrected where possible.
    */
   private suspend fun toTBREndHistoryEventOrNull(
      e: EndOfTemporaryBasalRateAdjustmentEvent,
      dbEvent: HistoryEventEntity,
      syncDeviceTimezone: ZoneId,
   ): TBREndHistoryEvent? {
      val timeBefore = dbEvent.correctedLoggedDateTime ?: return null
      // Header time as the pump clock logged it, before correction.
      val rawTimeBefore = e.header.dateTime.toLocalDateTime()
      // The search for the matching start begins at the record just before this one, and a null
      // result is passed on as a missing start record.
      val startEvent = historyDao.findTBRStartEventPair(dbEvent.id - 1)
      val startDbEvent = startEvent?.dbEvent
      val startTime = e.startTime.toLocalTime()
      // The adjustment's duration is given in whole minutes.
      val duration = Duration.ofMinutes(e.duration.minutes.toLong())
      // The predicate picks the record types that count when computing the corrected start: TBR
      // starts, TBR ends and date-time set events. A null result triggers the fallback; for
      // example, a raw end of 14:30 and a raw start of 13:00 give 90 minutes, so a corrected end
      // of 14:35 yields a reference of 13:05.
      val correctedStartTime = computeCorrectedStartDateTime(
         startDbEvent, dbEvent.id, startTime, duration, timeBefore, syncDeviceTimezone
      ) { (_, event) ->
         (event is StartOfTemporaryBasalRateAdjustmentEvent
            || event is EndOfTemporaryBasalRateAdjustmentEvent
            || event is SetDateAndTimeEvent)
      }
      // without a corrected start, shift the logged time back by the raw distance to the start
      val referenceTime = correctedStartTime ?: timeBefore.minus(rawTimeBefore - e.startDateTime)
      // Passes both the corrected end time and the derived start time.
      return e.toEntityHistoryEvent(
         idProvider,
         dbEvent.id,
         timeBefore.toOffsetDateTime(),
         referenceTime.toOffsetDateTime()
      )
   }
}
