/*
 * The smallest key for an event: only its type, which Event extends.
 */
package com.meldalio.eventlog.event

interface EventKey {
    val type: EventType
}
