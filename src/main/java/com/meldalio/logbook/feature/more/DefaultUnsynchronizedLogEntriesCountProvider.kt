/*
 * Exposes the number of unsynchronized log entries as a Flow that recomputes on each log entry
 * change reported by the legacy DAO observable. Each collector registers its own observer, which
 * is removed when that collection ends. A failed count read is emitted as null, and consecutive
 * equal values are dropped.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable
import com.meldalio.common.legacy.dao.observer.LegacyDaoObserver
import com.meldalio.logbook.common.logout.UnsynchronizedLogEntryStateProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class DefaultUnsynchronizedLogEntriesCountProvider(
    private val unsynchronizedLogEntryStateProvider: UnsynchronizedLogEntryStateProvider,
    private val legacyDaoObservable: LegacyDaoObservable,
) : UnsynchronizedLogEntriesCountProvider {

    // Emits the current count, then a fresh count on every log entry change until collection stops.
    override val count: Flow<Int?> = (
        callbackFlow {
            // The first emission gives collectors a value before any change happens.
            trySend(unsynchronizedLogEntriesCountOrNull())

            val observer = LegacyDaoObserver { trySend(unsynchronizedLogEntriesCountOrNull()) }
            legacyDaoObservable.addLogEntryObserver(observer)
            awaitClose {
                legacyDaoObservable.removeLogEntryObserver(observer)
            }
        }
    ).distinctUntilChanged()

    /**
     * Any exception from the provider or the conversion becomes null instead of failing the flow.
     */
    private fun unsynchronizedLogEntriesCountOrNull(): Int? =
        runCatching { unsynchronizedLogEntryStateProvider.unsyncedLogEntriesCount.toInt() }.getOrNull()
}
