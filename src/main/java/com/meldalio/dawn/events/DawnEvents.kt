/*
 * Broadcasts each emitted event to every subscriber registered so far, with the list guarded by
 * its own lock.
 */
package com.meldalio.dawn.events

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
class DawnEvents {

    private val subscribers = mutableListOf<DawnEventSubscriber>()

    fun emit(event: DawnEvent) {
        // Snapshotting first keeps subscribes made during delivery from altering the list being
        // iterated.
        val subscribers = synchronized(subscribers) { subscribers.toList() }
        subscribers.forEach {
            it.receive(event)
        }
    }

    fun subscribe(subscriber: DawnEventSubscriber) {
        synchronized(subscribers) {
            subscribers.add(subscriber)
        }
    }
}
