/*
 * Passes events through unmerged: each single event is returned as its own item, in input order.
 */
package com.meldalio.eventlog.plugin.merger

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.plugin.EventMerger

public class NoOpMerger<E: Event>: EventMerger<E> {
    override fun mergeEvents(singleEvents: List<TimedEvent.SingleEvent<E>>): List<TimedEvent<E>> {
        return singleEvents
    }
}
