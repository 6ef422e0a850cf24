/*
 * Sends CGM events to the EventLogger, either on every call through logAsync or deduplicated
 * through logOnce. logOnce keeps a set of logged identifiers per event and clears all of them when
 * the source provider reports a different physical CGM, so repeats are suppressed per device only.
 */
package com.meldalio.cgm.common.eventlog

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.eventlog.events.CgmEvent
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.eventlog.EventLogger

class CgmEventLogger(
    private val eventLogger: EventLogger,
    private val eventSourceProvider: CgmEventSourceProvider,
) {

    @Volatile
    private var physicalCgmId: PhysicalCgmId? = null
    private val loggedEvents = mutableMapOf<CgmEvent, Set<Any>>()

    // Compares against the last seen CGM and remembers the current one.
    private fun isDifferentCgm(): Boolean {
        val newPhysicalDeviceId = eventSourceProvider.getPhysicalCgmId()
        return physicalCgmId != newPhysicalDeviceId
            .also { physicalCgmId = newPhysicalDeviceId }
    }

    fun logAsync(event: CgmEvent) = eventLogger.logAsync(event)

    @Synchronized
    fun logOnce(event: CgmEvent, identifier: Any = event) {
        if (isDifferentCgm()) loggedEvents.clear()

        // Example: logOnce(Hypo, 1) twice logs once; logOnce(Hypo, 2) then logs again, because the
        // stored set holds only 1.
        val eventIds = loggedEvents[event].orEmpty()
        if (identifier !in eventIds) {
            eventLogger.logAsync(event)
            loggedEvents[event] = eventIds + identifier
        }
    }
}
