/*
 * Sends a Unit signal whenever trigger is called, so collectors know to re-read the confirmed
 * flag.
 */
package com.meldalio.warning.expandeddarkmode.store

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ExpandedDarkModeWarningConfirmedStateChangedUseCase {

    /**
     * With no replay and one slot that drops the oldest, tryEmit never fails or suspends;
     * collectors that subscribe later miss earlier signals.
     */
    private val valueChangedStateFlow = MutableSharedFlow<Unit>(
        replay = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1
    )

    val confirmedStateChanged: Flow<Unit> = valueChangedStateFlow

    fun trigger() {
        valueChangedStateFlow.tryEmit(Unit)
    }
}
