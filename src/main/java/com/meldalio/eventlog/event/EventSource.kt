/*
 * Records where an event came from as three distinct inline string wrappers, so the arguments
 * can't be swapped.
 */
package com.meldalio.eventlog.event

data class EventSource(
    val type: Type,
    val instance: Instance,
    val reference: Reference,
) {
    @JvmInline
    value class Type(val type: String)

    @JvmInline
    value class Instance(val instance: String)

    @JvmInline
    value class Reference(val reference: String)
}
