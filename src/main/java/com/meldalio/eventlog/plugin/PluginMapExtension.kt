/*
 * Looks up a component's plugin and throws IllegalArgumentException when none is registered;
 * because of erasure, the generic cast is not checked at runtime.
 */
package com.meldalio.eventlog.plugin

import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent

fun Map<EventComponent, EventLogPlugin<*>>.getEventLogPlugin(component: EventComponent): EventLogPlugin<Event> {
    @Suppress("UNCHECKED_CAST")
    return requireNotNull(this[component] as? EventLogPlugin<Event>) { "Plugin for $component not registered" }
}
