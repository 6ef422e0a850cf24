/*
 * Sealed base for CGM log events: wraps each subclass's type string in an EventType and tags it
 * with the Cgm component.
 */
package com.meldalio.cgm.common.eventlog.events

import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.event.EventType

sealed class CgmEvent(type: String) : Event {
    override val type: EventType = EventType(type)
    override val component = EventComponent.Cgm
}
