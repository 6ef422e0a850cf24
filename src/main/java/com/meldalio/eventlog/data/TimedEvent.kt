/*
 * Pairs an event with a start time; a merged event also carries an end time, while a single event
 * has only its start.
 */
package com.meldalio.eventlog.data

import com.meldalio.eventlog.event.Event
import java.time.ZonedDateTime

sealed class TimedEvent<E : Event> {
    abstract val event: E
    abstract val start: ZonedDateTime

    data class MergedEvent<E : Event>(
        override val event: E,
        override val start: ZonedDateTime,
        val end: ZonedDateTime
    ) : TimedEvent<E>()

    data class SingleEvent<E : Event>(
        override val event: E,
        override val start: ZonedDateTime
    ) : TimedEvent<E>()
}
