package com.meldalio.bluecandy.core

import kotlinx.coroutines.flow.Flow

/**
 * Provides a continuous stream of state updates for, e.g., Bluetooth enabled state,
 * location enabled state, etc.
 */
interface StateChangedPublisher {
    /**
     * Each emitted Boolean is the latest enabled state of the watched feature.
     */
    val state: Flow<Boolean>
}
