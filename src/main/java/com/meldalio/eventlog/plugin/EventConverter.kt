/*
 * Converts both ways between raw events and typed single events; isSupported decides whether a raw
 * event belongs to this converter.
 */
package com.meldalio.eventlog.plugin

import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event

interface EventConverter<E : Event> {
    fun isSupported(rawEvent: RawEvent): Boolean

    fun convertToSingleEvent(rawEvent: RawEvent): TimedEvent.SingleEvent<E>

    fun convertToRawEvent(singleEvent: TimedEvent.SingleEvent<E>): RawEvent
}
