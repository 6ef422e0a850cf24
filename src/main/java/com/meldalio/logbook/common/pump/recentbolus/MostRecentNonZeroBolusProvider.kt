/*
 * Publishes one shared stream of recent boluses that refreshes when the log entry store reports a
 * manual change. The first subscriber starts the upstream flow. That flow registers this object as
 * a log entry observer, emits a fresh lookup and then relays the lists that onChanged pushes
 * through a conflated channel. When the last subscriber leaves, it unregisters the observer and
 * closes the channel.
 */
package com.meldalio.logbook.common.pump.recentbolus

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable
import com.meldalio.common.legacy.dao.observer.LegacyDaoObserver
import com.meldalio.logbook.common.pump.api.RecentBolusFinder
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@UserScope
class MostRecentNonZeroBolusProvider(
    private val logEntryDaoObservable: LegacyDaoObservable,
    private val recentBolusFinder: RecentBolusFinder,
    dispatcher: DispatcherProvider
) : MostRecentBolusProvider, LegacyDaoObserver {

    /**
     * Recreated on every start of the upstream flow, so onChanged sends into the channel of the
     * current collection.
     */
    private lateinit var onDaoChangedCallbackChannel: Channel<List<RecentBolus>>

    /**
     * Hosts the shared upstream, so the lookup in onStart runs on the io dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher.io)

    /**
     * WhileSubscribed(0, 0) stops the upstream as soon as the last subscriber leaves and drops the
     * replayed value at once, so a later subscriber causes a new registration and a fresh lookup
     * instead of seeing an old list.
     */
    private val recentBolusFlow: Flow<List<RecentBolus>> =
        flow {
            // The channel exists before the observer is registered, so a callback right after
            // registration finds a live channel.
            onDaoChangedCallbackChannel = Channel(Channel.CONFLATED)
            logEntryDaoObservable.addLogEntryObserver(this@MostRecentNonZeroBolusProvider)
            onDaoChangedCallbackChannel.receiveAsFlow()
                .onStart { emit(findRecentBolus()) }
                .onCompletion {
                    // onCompletion also runs on cancellation, so the observer is removed when
                    // sharing stops.
                    logEntryDaoObservable.removeLogEntryObserver(this@MostRecentNonZeroBolusProvider)
                    // After closing, isClosedForSend is true and onChanged ignores later
                    // callbacks.
                    onDaoChangedCallbackChannel.close()
                }
                .collect { emit(it) }
        }.shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 1)

    // Keeps all undelivered boluses plus the most recent delivered one, newest first.
    internal fun findRecentBolus(): List<RecentBolus> {
        val recentBolus = recentBolusFinder.findRecentBolusDeliveries().sortedByDescending { it.at }
        val recentDelivered = recentBolus.firstOrNull { it.wasDelivered }
        val recentNonDelivered = recentBolus.filter { !it.wasDelivered }.reversed()
        val result = mutableListOf<RecentBolus>()
            .apply {
                addAll(recentNonDelivered)
                recentDelivered?.let { add(it) }
            }
        // Example: undelivered at 10:05 and 09:00 and delivered at 09:30 and 08:00 gives [10:05,
        // 09:30, 09:00], and the 08:00 delivery is dropped.
        return result.sortedByDescending { it.at }
    }

    override fun onChanged(triggeredManually: Boolean) {
        // Only manual triggers resend. The channel is conflated, so trySend keeps the latest
        // update when no receiver is waiting.
        if (triggeredManually && !onDaoChangedCallbackChannel.isClosedForSend) {
            // The lookup runs on whichever thread calls onChanged.
            onDaoChangedCallbackChannel.trySend(findRecentBolus())
        }
    }

    /**
     * Every caller receives the same shared flow instance.
     */
    override fun provide(): Flow<List<RecentBolus>> {
        return recentBolusFlow
    }
}
