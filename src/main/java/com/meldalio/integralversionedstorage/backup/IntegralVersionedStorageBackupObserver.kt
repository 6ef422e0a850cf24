/*
 * Declares the backup observer contract and a factory for its default implementation. The factory
 * wraps the given REST service and agent ID provider in an adapter that sends events, and backs
 * the record of last synced revisions with a Room database built from the context.
 */
package com.meldalio.integralversionedstorage.backup

import android.content.Context
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.backup.internal.persistence.room.RoomBackupPersistence
import com.meldalio.integralversionedstorage.backup.internal.persistence.room.createDatabase
import com.meldalio.integralversionedstorage.backup.internal.rest.IntegralPersistenceRestAdapter
import com.meldalio.integralversionedstorage.backup.rest.service.IntegralPersistenceBackupRestService

/**
 *  Automatically backups data stored using [IntegralVersionedStorage].
 */
interface IntegralVersionedStorageBackupObserver {

    /**
     *  Start observing the given [integralVersionedStorage].
     */
    suspend fun observe(integralVersionedStorage: IntegralVersionedStorage)

    /**
     *  Reset the internal state of the observer.
     */
    fun resetState()

    companion object {
        // The invoke operator lets callers write IntegralVersionedStorageBackupObserver(context,
        // service, provider) as if calling a constructor; each call builds a new observer and
        // calls createDatabase again.
        operator fun invoke(
            context: Context,
            backupRestService: IntegralPersistenceBackupRestService,
            agentIdProvider: AgentIdProvider,
        ): IntegralVersionedStorageBackupObserver {
            return DefaultIntegralVersionedStorageBackupObserver(
                integralPersistenceRestAdapter = IntegralPersistenceRestAdapter(
                    restService = backupRestService,
                    agentIdProvider = agentIdProvider
                ),
                backupPersistence = RoomBackupPersistence(backupDao = createDatabase(context).backupDao())
            )
        }
    }
}
