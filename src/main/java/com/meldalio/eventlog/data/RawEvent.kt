/*
 * Holds the stored form of an event: its type, component, optional source and timestamp.
 */
package com.meldalio.eventlog.data

import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.event.EventSource
import com.meldalio.eventlog.event.EventType
import java.time.ZonedDateTime

data class RawEvent(
    val type: EventType,
    val component: EventComponent,
    val source: EventSource?,
    val timestamp: ZonedDateTime
)
