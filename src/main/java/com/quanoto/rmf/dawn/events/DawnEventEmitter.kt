package com.quanoto.rmf.dawn.events

import com.quanoto.rmf.dawn.InternalDawnApi

/**
 * This is the interface to be used in other interactions in the SDK in order to broadcast [DawnEvent]s.
 * @param Event the sub-type of [DawnEvent] that [emit] will be called with
 * @see DawnEvents
 */
@InternalDawnApi
fun interface DawnEventEmitter<in Event : DawnEvent> {
    /**
     * Contravariant in Event, so an emitter of any wider event type can be passed where a narrower
     * one is expected.
     */
    fun emit(event: Event)
}
