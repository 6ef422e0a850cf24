package com.meldalio.bluecandy.api

import kotlinx.coroutines.flow.Flow

interface LocationStateChangedPublisher : StateChangedPublisher {
    /**
     * The element type stays open, as in StateChangedPublisher.
     */
    override val state: Flow<*>
}
