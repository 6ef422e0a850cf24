/*
 * Extension functions on HistoryDao find stored history rows and pair each database row with its
 * decoded event. The bolus lookups walk backwards from the newest matching row, with one query per
 * candidate. After each rejected row they lower the upper id bound until the bolus id matches or
 * no row is left. findDeliveryEventPair first finds the programming event for the same bolus and
 * uses its row id as the lower bound. findTBRStartEventPair compares the newest start and end rows
 * so that it reports only a temporary basal rate that is still running.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.EndOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.StartOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.DeliveryOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.ProgrammingOfABolusEvent

suspend fun HistoryDao.findDeliveryEventPair(id: BolusId): EventPair<DeliveryOfABolusEvent>? {
    // Only delivery events stored after the matching programming event are searched
    val afterId = findProgrammingEventPair(id)?.dbEvent?.id ?: 0L
    var beforeId = Long.MAX_VALUE
    // The type id is widened through UShort, as toHistoryEvent does when it stores typeId, so ids
    // above 0x7FFF stay positive and match the stored rows.
    val eventType = DeliveryOfABolusEvent.id.toUShort().toInt()

    var pair: EventPair<DeliveryOfABolusEvent>?
    while (true) {
        val dbEvent = getNewestEventWithType(eventType, afterId, beforeId)
            ?: return null
        val event = dbEvent.readEvent() as DeliveryOfABolusEvent
        if (event.bolusId == id) {
            pair = EventPair(dbEvent, event)
            break
        }
        // If row 50 carries another bolus id, the next query is capped at 49, so each row is read
        // once and the loop ends when the query returns null.
        beforeId = dbEvent.id - 1
    }

    return pair
}

suspend fun HistoryDao.findProgrammingEventPair(
    id: BolusId,
    anyEventBefore: Long = Long.MAX_VALUE
): EventPair<ProgrammingOfABolusEvent>? {
    // A caller can pass anyEventBefore to skip rows logged after a known event.
    var beforeId = anyEventBefore
    val eventType = ProgrammingOfABolusEvent.id.toUShort().toInt()

    var pair: EventPair<ProgrammingOfABolusEvent>?
    while (true) {
        // No lower bound is given, so the search can reach the oldest stored row.
        val dbEvent = getNewestEventWithType(eventType, maxId = beforeId)
            ?: return null
        val event = dbEvent.readEvent() as ProgrammingOfABolusEvent
        if (event.bolusId == id) {
            pair = EventPair(dbEvent, event)
            break
        }
        beforeId = dbEvent.id - 1
    }

    return pair
}

suspend fun HistoryDao.findTBRStartEventPair(anyEventBefore: Long): EventPair<StartOfTemporaryBasalRateAdjustmentEvent>? {
    val startType = StartOfTemporaryBasalRateAdjustmentEvent.id.toUShort().toInt()
    val endType = EndOfTemporaryBasalRateAdjustmentEvent.id.toUShort().toInt()

    val startDbEvent = getNewestEventWithType(startType, maxId = anyEventBefore) ?: return null
    // Both queries share the same upper bound, so an end event logged after anyEventBefore does
    // not hide the start. With start 120 and end 100 the pair is returned, but with end 130 the
    // result is null.
    val endDbEvent = getNewestEventWithType(endType, maxId = anyEventBefore)
    // A newer end event means the temporary basal rate is no longer running
    if (endDbEvent != null && startDbEvent.id < endDbEvent.id) return null

    val startEvent = startDbEvent.readEvent() as StartOfTemporaryBasalRateAdjustmentEvent

    return EventPair(startDbEvent, startEvent)
}
