/*
 * Keeps the raw events that the given filter allows, in their original order. All keeps every
 * event, and Components keeps only events whose component is among the filter's components.
 */
package com.meldalio.eventlog.view.processor

import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.event.EventFilter
import com.meldalio.eventlog.event.EventFilter.All
import com.meldalio.eventlog.event.EventFilter.Components

fun List<RawEvent>.filterEvents(filter: EventFilter): List<RawEvent> {
    val filtered = mutableListOf<RawEvent>()
    forEach { event ->
        val isVisible = when (filter) {
            All -> true
            is Components -> event.component in filter.components
        }
        if (isVisible) {
            filtered.add(event)
        }
    }

    return filtered
}
