/*
 * Single-method event sink; contravariant, so a general emitter serves narrower event types.
 */
package com.meldalio.dawn.events

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
fun interface DawnEventEmitter<in Event : DawnEvent> {
    fun emit(event: Event)
}
