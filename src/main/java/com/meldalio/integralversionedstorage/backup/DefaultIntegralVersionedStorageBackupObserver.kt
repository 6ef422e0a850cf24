/*
 * Backs up a storage's key-value events to a REST service and keeps a local record of the highest
 * revision already sent for each key. On observe it first syncs every stored key, then handles
 * change events: an insert or update re-syncs only that key, and a storage clear wipes the local
 * record. For each key it reads the events after the last synced revision, sends all keys' events
 * in one request on the IO dispatcher, and records the new maximum revisions only after that send
 * succeeds. A failed send leaves the record unchanged, so a later sync of that key reads the same
 * events again.
 */
package com.meldalio.integralversionedstorage.backup

import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.backup.internal.persistence.BackupPersistence
import com.meldalio.integralversionedstorage.backup.internal.rest.IntegralPersistenceRestAdapter
import com.meldalio.integralversionedstorage.backup.internal.rest.RestAdapterException
import com.meldalio.integralversionedstorage.internal.IntegralPersistenceObservableProxy
import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision
import com.meldalio.integralversionedstorage.internal.model.KeyValueStorageChangeEvent
import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistenceObservable
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class DefaultIntegralVersionedStorageBackupObserver(
    private val integralPersistenceRestAdapter: IntegralPersistenceRestAdapter,
    private val backupPersistence: BackupPersistence
) : IntegralVersionedStorageBackupObserver {

    private fun clearBackupPersistence() {
        backupPersistence.deleteAll()
    }

    private fun IntegralPersistenceObservable.getChangedKeyValues(
        keys: List<KeyIdentity>
    ): Map<KeyIdentity, List<KeyValueEvent>> {
        // Duplicate keys are dropped first, so each key is read once; a key that was never synced
        // maps to null.
        val keysWithLastRevision = keys
            .distinct()
            .associateWith { backupPersistence.getLastSyncedRevision(it) }

        return keysWithLastRevision.keys.associateWith { key ->
            val lastStoredRevision = keysWithLastRevision[key]
            val revisionToRetrieve: KeyValueRevision = nextOrFirst(lastStoredRevision)

            readFrom(key, revisionToRetrieve)
        }
    }

    private fun nextOrFirst(lastRevision: KeyValueRevision?): KeyValueRevision {
        return if (lastRevision == null) {
            KeyValueRevision(
                revision = 0,
                rolloverIndex = 0
            )
        } else {
            // Example: last synced revision 4 with rollover index 2 gives revision 5 with rollover
            // index 2; the rollover index is carried over, never advanced here.
            KeyValueRevision(
                revision = lastRevision.revision + 1,
                rolloverIndex = lastRevision.rolloverIndex
            )
        }
    }

    private suspend fun IntegralPersistenceObservable.processChangeEvent(
        changeEvent: KeyValueStorageChangeEvent
    ) {
        when (changeEvent) {
            is KeyValueStorageChangeEvent.KeyValueEventInsertedOrUpdated -> {
                // Only the changed key is re-synced, but every event of that key after its last
                // synced revision is read, not just this one.
                processChangedKeys(listOf(changeEvent.keyValueEvent.snapshot.key))
            }
            is KeyValueStorageChangeEvent.KeyValueStorageCleared -> {
                // Only the local sync record is wiped; nothing is sent to the backend.
                clearBackupPersistence()
            }
        }
    }

    private suspend fun IntegralPersistenceObservable.processChangedKeys(
        keys: List<KeyIdentity>
    ) {
        val changedKeys = getChangedKeyValues(keys)
        val changedData = changedKeys.values.flatten()

        // Switch dispatchers after retrieving data from persistence
        withContext(Dispatchers.IO) {
            // If no key has new events, no request is sent and no record changes.
            if (changedData.isEmpty()) {
                return@withContext
            }

            try {
                integralPersistenceRestAdapter.send(changedData)

                // Keys without events are skipped because maxOf throws on an empty list.
                changedKeys
                    .filterValues { changedValues -> changedValues.isNotEmpty() }
                    .forEach { (key, changedValues) ->
                        backupPersistence.insert(key, changedValues.maxOf { it.revision })
                    }
            } catch (ex: RestAdapterException) {
                // Only RestAdapterException is caught; any other exception propagates out of
                // observe and stops the collection.
                if (ex.shouldBeLogged()) {
                    Log.logNonFatalCrash(ex, "Exception thrown during integral versioned storage sync")
                }
            }
        }
    }

    /**
     * If the exception is a conflict we can ignore it.
     *
     * @return `true`, if the [RestAdapterException] thrown at sending the data should be logged.
     */
    private fun RestAdapterException.shouldBeLogged(): Boolean =
        if (cause is HttpException) {
            (cause as HttpException).code() != 409
        } else {
            // Any cause other than an HTTP error, including no cause at all, is logged.
            true
        }

    /**
     * Suspends for as long as changesFlow keeps emitting; the full initial sync finishes before
     * the first change event is handled, and events are handled one at a time in the order they
     * are emitted.
     */
    override suspend fun observe(integralVersionedStorage: IntegralVersionedStorage) {
        if (integralVersionedStorage is IntegralPersistenceObservableProxy) {
            with(integralVersionedStorage.persistenceObservable) {
                processChangedKeys(readStoredKeys())

                changesFlow.collect { changeEvent -> processChangeEvent(changeEvent) }
            }
        } else {
            // Only the proxy exposes the persistence observable that reading revisions and
            // collecting changes need.
            throw IllegalArgumentException("Provided instance of IntegralVersionedStorage does not support observing")
        }
    }

    /**
     * Deletes the local sync record only; the backend is not contacted.
     */
    override fun resetState() = clearBackupPersistence()
}
