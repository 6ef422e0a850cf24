/*
 * Event with no payload. LogEntryUpdateSink posts a new instance when log entries are updated.
 */
package com.meldalio.android.events

import com.meldalio.core.events.Event

class UpdateScreenEvent : Event
