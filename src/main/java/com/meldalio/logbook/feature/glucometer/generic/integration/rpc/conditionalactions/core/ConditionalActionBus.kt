/*
 * One object acts as both notifier and observer, broadcasting each notification passed to notify
 * to every current collector of flow.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConditionalActionBus : ConditionalActionNotifier, ConditionalActionObserver {

    /**
     * There is no replay, so late collectors miss earlier notifications; emit suspends only once
     * the 64 buffered slots are full.
     */
    private val _flow = MutableSharedFlow<ConditionalActionNotification>(extraBufferCapacity = 64)
    override val flow: Flow<ConditionalActionNotification> = _flow.asSharedFlow()

    override suspend fun notify(notification: ConditionalActionNotification) {
        _flow.emit(notification)
    }
}
