/*
 * Translates CGM events between the typed single-event form and the raw form stored by the event
 * log. Outgoing events take their source from CgmEventSourceProvider, which throws until its id
 * provider is set.
 */
package com.meldalio.cgm.common.eventlog.plugin

import com.meldalio.cgm.common.eventlog.events.CgmEvent
import com.meldalio.cgm.common.eventlog.events.CgmEvents
import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.plugin.EventConverter

class CgmEventConverter(
    private val eventSourceProvider: CgmEventSourceProvider,
) : EventConverter<CgmEvent> {

    /**
     * error() throws IllegalStateException when CgmEvents has no event for this type; the
     * component is not checked here.
     */
    private fun RawEvent.toEvent() = CgmEvents.getByType(type) ?: error("Unsupported eventType: $type")

    override fun convertToRawEvent(singleEvent: TimedEvent.SingleEvent<CgmEvent>): RawEvent = with(singleEvent) {
        RawEvent(
            type = event.type,
            component = event.component,
            source = eventSourceProvider.createEventSource(),
            timestamp = start
        )
    }

    override fun convertToSingleEvent(rawEvent: RawEvent): TimedEvent.SingleEvent<CgmEvent> = with(rawEvent) {
        TimedEvent.SingleEvent(
            event = toEvent(),
            start = timestamp
        )
    }

    /**
     * Checks both component and type, so a raw event that passes can be converted without toEvent
     * throwing.
     */
    override fun isSupported(rawEvent: RawEvent): Boolean = with(rawEvent) {
        component == EventComponent.Cgm && CgmEvents.isSupported(type)
    }
}
