/*
 * Tracks a location's state, which only moves forward. Each registered listener runs once, as soon
 * as the state reaches or passes the state it waits for, and it also runs at registration if that
 * state has already been reached.
 */
package com.meldalio.architecture.navigation.internal.location

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.Location

@InternalNavigationApi
class LocationLifecycle(
    private val owner: Location,
) {
    data class StateListener(
        val expectedState: Location.State,
        val listener: (Location) -> Unit,
    )

    private val listeners = mutableListOf<StateListener>()

    private fun notifyListeners() {
        with(listeners.toList().iterator()) {
            while (hasNext()) {
                val listener = next()

                // The loop iterates a copy, so listeners may add listeners while running; the
                // remove check makes each listener fire only once, even when notifications run
                // re-entrantly.
                if (listener.expectedState <= state && listeners.remove(listener)) {
                    listener.listener(owner)
                }
            }
        }
    }

    fun addListener(expectedState: Location.State, listener: (Location) -> Unit) {
        listeners.add(StateListener(expectedState, listener))
        notifyListeners()
    }

    var state = Location.State.PENDING
        private set(value) {
            field = value
            notifyListeners()
        }

    fun moveStateIfNecessary(newState: Location.State) {
        if (state < newState) {
            state = newState
        }
    }
}
