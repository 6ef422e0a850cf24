/*
 * A filter matches all events or a set of components; the extra constructors build that set from
 * one or several components.
 */
package com.meldalio.eventlog.event

sealed interface EventFilter {
    data object All : EventFilter

    data class Components(
        val components: Set<EventComponent>,
    ) : EventFilter {
        constructor(component: EventComponent) : this(setOf(component))

        constructor(vararg components: EventComponent) : this(components.toSet())
    }
}
