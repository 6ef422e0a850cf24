package com.meldalio.logbook.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CardRefresh {
    // No replay, one extra buffer slot, oldest value dropped on overflow
    private val internalCardRefreshFlow = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    val cardRefreshFlow: SharedFlow<Unit> = internalCardRefreshFlow.asSharedFlow()

    /**
     * Unit carries no data, so dropping an older pending refresh loses nothing. The tryEmit result
     * is returned to the caller.
     */
    fun refresh() = internalCardRefreshFlow.tryEmit(Unit)
}
