/*
 * An inline wrapper that gives event type strings their own type.
 */
package com.meldalio.eventlog.event

@JvmInline
value class EventType(val type: String)
