/*
 * Event that carries a single LogEntry and implements the core Event type.
 */
package com.meldalio.android.events

import com.meldalio.android.domain.LogEntry
import com.meldalio.core.events.Event

class LogEntryChangingEvent(val logEntry: LogEntry) : Event
