/*
 * Puts a DateHeader before the first event and before each event whose start day differs from the
 * previous event's start day, and keeps events in their input order.
 */
package com.meldalio.eventlog.view.processor

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.view.EventListItem
import com.meldalio.eventlog.view.EventListItem.DateHeader
import com.meldalio.eventlog.view.EventListItem.EventItem
import com.meldalio.time.core.extensions.isSameDay
import java.time.ZonedDateTime

fun List<TimedEvent<Event>>.convertToListItemsWithHeaders(): List<EventListItem> {
    val resultWithHeaders: MutableList<EventListItem> = mutableListOf()
    forEach {
        // On an empty result the call gives null, which is not true, so the first event always
        // gets a header. For example, starts of Mon 9:00, Mon 18:00 and Tue 8:00 yield header,
        // item, item, header, item.
        if (resultWithHeaders.lastOrNull()?.isItemAndSameDay(it.start) != true) {
            resultWithHeaders.add(DateHeader(it.start.toLocalDate()))
        }
        resultWithHeaders.add(EventItem(it))
    }

    return resultWithHeaders
}

// The last added item is always an EventItem, since a header is always followed by one.
private fun EventListItem.isItemAndSameDay(timestamp: ZonedDateTime) =
    (this as EventItem<*>).timedEvent.start.isSameDay(timestamp)
