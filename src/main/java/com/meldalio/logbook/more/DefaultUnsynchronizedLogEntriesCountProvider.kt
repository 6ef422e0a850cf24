/*
 * Publishes the count of unsynchronized log entries as a flow that sends one value on collection
 * and re-queries on each DAO change. The observer is removed when collection ends, and failed
 * reads emit null.
 */
package com.meldalio.logbook.more

import Ue.C_2

import com.meldalio.android.database.DataService
import com.meldalio.common.legacy.dao.observer.LegacyDaoObserver
import com.meldalio.logbook.feature.more.UnsynchronizedLogEntriesCountProvider

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DefaultUnsynchronizedLogEntriesCountProvider(
    private val dataService: DataService
) : UnsynchronizedLogEntriesCountProvider {

    // Emits the current count, then again whenever the log entries change.
    override val count: Flow<Int?> = C_2.s(callbackFlow {
        trySend(unsynchronizedLogEntriesCountOrNull())

        val observer = LegacyDaoObserver { _ ->
            trySend(unsynchronizedLogEntriesCountOrNull())
        }
        dataService.logEntriesDao.addLogEntryObserver(observer)
        // awaitClose keeps the producer open until the collector cancels; callbackFlow fails if
        // its block returns without it.
        awaitClose {
            dataService.logEntriesDao.removeLogEntryObserver(observer)
        }
    })

    /**
     * Any exception from the DAO read becomes null, so one failed query emits null instead of
     * ending the flow.
     */
    private fun unsynchronizedLogEntriesCountOrNull(): Int? = runCatching {
        dataService.logEntriesDao.unsyncedLogEntriesCount.toInt()
    }.getOrNull()
}
