/*
 * Splits the list into maximal runs of neighbouring events that share a component, keeping their
 * order.
 */
package com.meldalio.eventlog.view.processor

import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.event.EventComponent

fun List<RawEvent>.groupBySuccessiveComponents(): List<Pair<EventComponent, List<RawEvent>>> {
    val groupedEvents = mutableListOf<Pair<EventComponent, MutableList<RawEvent>>>()
    forEach { event ->
        val lastState = groupedEvents.lastOrNull()
        // For example, components A, A, B, A give three runs: A with two events, then B, then A
        // again as a new run.
        if (lastState?.first == event.component) {
            lastState.second.add(event)
        } else {
            groupedEvents += event.component to mutableListOf(event)
        }
    }

    return groupedEvents
}
