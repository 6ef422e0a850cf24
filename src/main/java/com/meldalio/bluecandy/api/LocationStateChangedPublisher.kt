package com.meldalio.bluecandy.api

import kotlinx.coroutines.flow.Flow

interface LocationStateChangedPublisher : StateChangedPublisher {
    /**
     * Each emitted Boolean is the latest location enabled state.
     */
    override val state: Flow<Boolean>
}
