/*
 * Broadcasts navigation events to collectors through a shared flow. publishEvent returns at once
 * and emits inside a coroutine launched on the UI dispatcher. The flow has no replay, so events
 * published while nobody collects are dropped.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventPubSub
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DefaultNavigationFlowEventPubSub @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) : NavigationFlowEventPubSub {

    private val scope = CoroutineScope(dispatcherProvider.ui)

    /**
     * The extra buffer lets emit continue while collectors lag by up to 64 events; beyond that,
     * emit suspends inside its launched coroutine.
     */
    @Suppress("MagicNumber")
    private val _events = MutableSharedFlow<NavigationFlowEvent>(
        extraBufferCapacity = 64,
    )

    override val events: Flow<NavigationFlowEvent>
        get() = _events.asSharedFlow()

    override fun publishEvent(event: NavigationFlowEvent) {
        scope.launch { _events.emit(event) }
    }
}
