/*
 * A marker type with no members, typed by the event it serves.
 */
package com.meldalio.eventlog.plugin

import com.meldalio.eventlog.event.Event

interface EventViewHolderFactory<E : Event>
