package com.quanoto.rmf.dawn.events

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
class DawnEvents {
    private val subscribers = mutableListOf<DawnEventSubscriber>()

    fun emit(event: DawnEvent) {
        // Create a copy of the list to ensure the lock is not held while we emit
        val subs = synchronized(subscribers) { subscribers.toList() }
        // Delivers to the snapshot, so a subscriber added during delivery gets only later events.
        subs.forEach {
            it.receive(event)
        }
    }

    fun subscribe(subscriber: DawnEventSubscriber) {
        synchronized(subscribers) {
            subscribers += subscriber
        }
    }
}
