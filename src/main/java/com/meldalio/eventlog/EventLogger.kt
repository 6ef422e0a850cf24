/*
 * Logs an event either from a suspending call or from a plain non-suspending one.
 */
package com.meldalio.eventlog

import com.meldalio.eventlog.event.Event

interface EventLogger {

    suspend fun log(event: Event)

    fun logAsync(event: Event)
}
