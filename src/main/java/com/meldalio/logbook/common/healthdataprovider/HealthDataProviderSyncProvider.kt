/*
 * Re-declares SyncProvider's suspending sync() for health-data providers.
 */
package com.meldalio.logbook.common.healthdataprovider

import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult

interface HealthDataProviderSyncProvider : SyncProvider {
    override suspend fun sync(): SyncResult
}
