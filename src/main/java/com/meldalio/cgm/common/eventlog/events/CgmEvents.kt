/*
 * Registry of every CgmEvent singleton, built by reflection over the direct sealed subclasses and
 * keyed by EventType. Each subclass must be an object, or the cast fails when CgmEvents
 * initializes; if two share a type, associateBy keeps the later one.
 */
package com.meldalio.cgm.common.eventlog.events

import com.meldalio.eventlog.event.EventType

object CgmEvents {

    // All CgmEvent objects, found through the sealed class hierarchy.
    private val typeToEventMap: Map<EventType, CgmEvent> =
        CgmEvent::class.sealedSubclasses
            .map { it.objectInstance as CgmEvent }
            .associateBy { it.type }

    val all = typeToEventMap.values.toList()

    /**
     * Returns null for a type that no CgmEvent declares.
     */
    fun getByType(type: EventType): CgmEvent? {
        return typeToEventMap[type]
    }

    fun isSupported(type: EventType): Boolean {
        return typeToEventMap.containsKey(type)
    }
}
