/*
 * Declares the contract for sending event batches to the backup service. A companion factory lets
 * callers build it like a constructor while the implementation stays internal.
 */
package com.meldalio.integralversionedstorage.backup.internal.rest

import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import com.meldalio.integralversionedstorage.backup.rest.service.IntegralPersistenceBackupRestService
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

internal interface IntegralPersistenceRestAdapter {
    @Throws(RestAdapterException::class)
    suspend fun send(events: List<KeyValueEvent>)
    companion object {
        // Calling IntegralPersistenceRestAdapter(service, provider) returns the default
        // implementation.
        operator fun invoke(
            restService: IntegralPersistenceBackupRestService,
            agentIdProvider: AgentIdProvider,
        ): IntegralPersistenceRestAdapter =
            DefaultIntegralPersistenceRestAdapter(restService, agentIdProvider)
    }
}
