/*
 * Rows of the event list: a header for a date, or one timed event of any event type.
 */
package com.meldalio.eventlog.view

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import java.time.LocalDate

sealed class EventListItem {
    data class DateHeader(val date: LocalDate) : EventListItem()
    data class EventItem<E : Event>(val timedEvent: TimedEvent<E>) : EventListItem()
}
