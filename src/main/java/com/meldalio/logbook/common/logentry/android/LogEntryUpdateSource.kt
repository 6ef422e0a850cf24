/*
 * Turns log entry data change signals from the notifier into a stream of Unit ticks that consumers
 * collect to learn when to refresh. Forwarding starts only once start runs; before then, a
 * collector receives just its initial tick.
 */
package com.meldalio.logbook.common.logentry.android

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

@UserScope
class LogEntryUpdateSource(
    private val dispatcherProvider: DispatcherProvider,
    private val dataChangeNotifier: LogEntryDataChangeNotifier,
) : UserServiceStart {

    /**
     * There is no replay, so a collector misses ticks sent before it subscribed. Up to 64 ticks
     * are buffered, and the oldest is dropped when the buffer is full, so tryEmit never suspends
     * or fails.
     */
    private val _logEntryUpdates = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Every new collector gets an initial update right away.
    val logEntryUpdates: Flow<Unit> = _logEntryUpdates.asSharedFlow().onStart { emit(Unit) }

    override suspend fun start() {
        // withContext waits for its child jobs, so start stays suspended as long as the forwarding
        // collection launched below is running.
        withContext(dispatcherProvider.ui) {
            dataChangeNotifier
                .logEntryDataChanges
                .onEach { _logEntryUpdates.tryEmit(Unit) }
                .launchIn(this)
        }
    }
}
