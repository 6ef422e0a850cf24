/*
 * Passes messaging events from the service to its collectors through one shared flow.
 */
package com.meldalio.logbook.common.notification.remote

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Communication bridge for [RemoteLogbookFirebaseMessagingService].
 */
class RemoteLogbookFirebaseMessagingBridge {

    /**
     * There is no replay, so an event emitted while nobody collects is dropped; the one extra slot
     * lets a single event wait for a slow collector before emit suspends.
     */
    private val _firebaseMessagingEvents = MutableSharedFlow<FirebaseMessagingEvent>(
        extraBufferCapacity = 1,
    )
    val firebaseMessagingEvents = _firebaseMessagingEvents.asSharedFlow()

    suspend fun onNewEvent(event: FirebaseMessagingEvent) {
        _firebaseMessagingEvents.emit(event)
    }
}
