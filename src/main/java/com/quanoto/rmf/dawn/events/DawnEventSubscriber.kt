/*
 * Callback that DawnEvents.emit invokes with every emitted DawnEvent.
 */
package com.quanoto.rmf.dawn.events

fun interface DawnEventSubscriber {
    fun receive(event: DawnEvent)
}
