/*
 * Callback that DawnEvents invokes for every emitted event, in subscription order.
 */
package com.meldalio.dawn.events

interface DawnEventSubscriber {
    fun receive(event: DawnEvent)
}
