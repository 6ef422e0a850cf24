/*
 * An event is a key with a type, plus the component it belongs to.
 */
package com.meldalio.eventlog.event

interface Event : EventKey {
    override val type: EventType
    val component: EventComponent
}
