/*
 * Broadcasts a Unit signal to whoever is collecting logEntryDataChanges each time
 * emitLogEntryDataChange is called; signals sent while nobody collects are lost, since nothing is
 * replayed.
 */
package com.meldalio.logbook.common.logentry.core.implementation

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import kotlin.Unit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DefaultLogEntryDataChangeNotifier : LogEntryDataChangeNotifier {

    private val _logEntryDataChanges = MutableSharedFlow<Unit>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val logEntryDataChanges: Flow<Unit> = _logEntryDataChanges.asSharedFlow()

    override fun emitLogEntryDataChange() {
        // With 64 extra slots and DROP_OLDEST, tryEmit never suspends and never fails; a slow
        // collector loses its oldest pending signals.
        _logEntryDataChanges.tryEmit(Unit)
    }
}
