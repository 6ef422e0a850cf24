/*
 * Maps single events to the broader TimedEvent type, so the output entries need not be single
 * events.
 */
package com.meldalio.eventlog.plugin

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event

interface EventMerger<E : Event> {
    fun mergeEvents(
        singleEvents: List<TimedEvent.SingleEvent<E>>,
    ): List<TimedEvent<E>>
}
