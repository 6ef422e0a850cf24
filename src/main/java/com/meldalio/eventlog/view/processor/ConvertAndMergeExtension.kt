/*
 * Turns runs of same-component raw events into typed timed events. For each run it uses the plugin
 * registered for that run's component to filter, convert and merge the events. Runs are handled
 * one after another and their results are appended in order.
 */
package com.meldalio.eventlog.view.processor

import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.plugin.EventLogPlugin
import com.meldalio.eventlog.plugin.getEventLogPlugin

fun List<Pair<EventComponent, List<RawEvent>>>.convertAndMergeEvents(
    pluginMap: Map<EventComponent, EventLogPlugin<*>>
): List<TimedEvent<Event>> {
    val converted = mutableListOf<TimedEvent<Event>>()
    forEach { (component: EventComponent, events: List<RawEvent>) ->
        val eventLogPlugin = pluginMap.getEventLogPlugin(component)
        val converter = eventLogPlugin.eventConverter
        val supportedEvents = events.filter { converter.isSupported(it) }
        val singleEvents = supportedEvents.map(eventLogPlugin.eventConverter::convertToSingleEvent)
        // The merger sees only one run at a time, so events never merge across component
        // boundaries.
        converted.addAll(eventLogPlugin.eventMerger.mergeEvents(singleEvents))
    }

    return converted
}
