package com.meldalio.cgm.common.eventlog.plugin

import com.meldalio.cgm.common.eventlog.events.CgmEvent
import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.plugin.EventMerger
import com.meldalio.time.core.extensions.isSameDay

import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class CgmEventMerger : EventMerger<CgmEvent> {

    /**
     * An event can only merge into the last entry of the result, so equal events with another
     * event between them stay separate. Input order is kept.
     */
    override fun mergeEvents(singleEvents: List<TimedEvent.SingleEvent<CgmEvent>>): List<TimedEvent<CgmEvent>> {
        val mergedEvents: MutableList<TimedEvent<CgmEvent>> = mutableListOf()
        singleEvents.forEach { newEvent ->
            val lastEvent: TimedEvent<CgmEvent>? = mergedEvents.lastOrNull()
            if (lastEvent != null && lastEvent.event == newEvent.event && newEvent.isWithinMergeInterval(lastEvent)) {
                /* Merge the new event with the last event in the list and, if possible "respect the day" for the merged
                   event, which means that they don't merge again if the next event is in a different day.
                   1) Remove the last event from the list, since it will be replaced by the merged event
                   2) Add the merged event to the list, respecting "the day" if necessary */
                mergedEvents.removeAt(mergedEvents.lastIndex)
                if (newEvent.isSameDay(lastEvent)) {
                    mergedEvents.add(
                        lastEvent.mergeEventWithTimestamp(newEvent.start)
                    )
                } else {
                    /* We cannot merge the event when we are in an hour/minute which is on a different day than the last event.
                       Instead we set it to the last event's day, add that to the list and then create a second event
                       for the new event on a different day. */
                    val startOfDay = lastEvent.start.truncatedTo(ChronoUnit.DAYS)
                    // Example: last at 00:05, new at 23:58 the day before. Last becomes
                    // 00:00–00:05 and new becomes 23:58–00:00, split at midnight in last's zone.
                    mergedEvents.add(
                        lastEvent.mergeEventWithTimestamp(startOfDay)
                    )
                    mergedEvents.add(
                        newEvent.mergeEventWithTimestamp(startOfDay)
                    )
                }
            } else {
                mergedEvents.add(newEvent)
            }
        }
        return mergedEvents
    }

    private fun TimedEvent<*>.isSameDay(nextEvent: TimedEvent<*>): Boolean = start.isSameDay(nextEvent.start)

    /**
     * True when this start plus 10 minutes is not before lastEvent's start. For example, last at
     * 10:20 and this at 10:12 gives 10:22 >= 10:20.
     */
    private fun TimedEvent<*>.isWithinMergeInterval(lastEvent: TimedEvent<*>): Boolean = start + MERGE_INTERVAL >= lastEvent.start

    /**
     * The min and max keep start <= end whatever order the timestamps come in, and a merged
     * event's range only ever widens.
     */
    private fun <E : Event> TimedEvent<E>.mergeEventWithTimestamp(timestamp: ZonedDateTime): TimedEvent.MergedEvent<E> {
        val (minTimestamp, maxTimestamp) = when (this) {
            is TimedEvent.SingleEvent -> {
                minOf(start, timestamp) to maxOf(start, timestamp)
            }
            is TimedEvent.MergedEvent -> {
                val currentMin = minOf(start, end)
                val currentMax = maxOf(start, end)
                minOf(currentMin, timestamp) to maxOf(currentMax, timestamp)
            }
        }
        return TimedEvent.MergedEvent(
            event = event,
            start = minTimestamp,
            end = maxTimestamp
        )
    }

    companion object {
        private val MERGE_INTERVAL = Duration.ofMinutes(10)
    }
}
