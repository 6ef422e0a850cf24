/*
 * Merges runs of back-to-back entries for the same event into one entry that spans their earliest
 * and latest times. mergeEvents walks the input once and compares each new entry only with the
 * last output item. mergeEventWithTimestamp widens an entry to cover a timestamp, using the
 * min/max infix helpers at the bottom.
 */
package com.meldalio.eventlog.plugin.merger

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.plugin.EventMerger
import com.meldalio.time.core.extensions.isSameDay
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

public class DefaultEventMerger<E: Event> : EventMerger<E> {

    /**
     * A single event spans its start and the timestamp in either order, e.g. start 10:00 with
     * timestamp 09:30 gives 09:30–10:00. A merged event first has its start and end ordered, then
     * widens to cover the timestamp.
     */
    private fun mergeEventWithTimestamp(event: TimedEvent<E>, timestamp: ZonedDateTime): TimedEvent.MergedEvent<E> {
        val (start, end) = when (event) {
            is TimedEvent.SingleEvent -> {
                val start = event.start shortestBefore timestamp
                val end = event.start longestAfter timestamp

                start to end
            }
            is TimedEvent.MergedEvent -> {
                val mergedStart = event.start shortestBefore event.end
                val mergedEnd = event.start longestAfter event.end

                val start = mergedStart shortestBefore timestamp
                val end = mergedEnd longestAfter timestamp

                start to end
            }
        }

        return TimedEvent.MergedEvent(event.event, start, end)
    }

    override fun mergeEvents(singleEvents: List<TimedEvent.SingleEvent<E>>): List<TimedEvent<E>> {
        val mergedEvents: MutableList<TimedEvent<E>> = mutableListOf()
        singleEvents.forEach { newEvent ->
            val lastEvent = mergedEvents.lastOrNull()
            // Only adjacent equal events merge; an equal event after a different one starts a new
            // item.
            if (lastEvent == null || lastEvent.event != newEvent.event) {
                mergedEvents.add(newEvent)
            } else {
                mergedEvents.removeAt(mergedEvents.lastIndex)
                if (lastEvent.start.isSameDay(newEvent.start)) {
                    mergedEvents.add(mergeEventWithTimestamp(lastEvent, newEvent.start))
                } else {
                    // Truncating gives midnight at the start of the last item's day. Both the last
                    // item and the new event widen to that instant and stay separate items.
                    val endTimeRounded = lastEvent.start.truncatedTo(ChronoUnit.DAYS)

                    mergedEvents.add(mergeEventWithTimestamp(lastEvent, endTimeRounded))
                    mergedEvents.add(mergeEventWithTimestamp(newEvent, endTimeRounded))
                }
            }
        }
        return mergedEvents
    }
}

private infix fun ZonedDateTime.shortestBefore(another: ZonedDateTime): ZonedDateTime = minOf(this, another)
private infix fun ZonedDateTime.longestAfter(another: ZonedDateTime): ZonedDateTime = maxOf(this, another)
