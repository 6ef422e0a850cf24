/*
 * Fetches pro sources over HTTP and, on success, stores them in ProSubscriptionStorage before
 * turning the outcome into a SyncInfo. Any exception from the call becomes an error SyncInfo
 * instead of propagating.
 */
package com.meldalio.logbook.common.prosource

import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
class ProSourceSyncService(
    private val proSourceHttpService: ProSourceHttpService,
    private val storage: ProSubscriptionStorage,
) : AuthenticatedSyncService<ProSourceSyncSubject> {

    override suspend fun sync(): SyncInfo {
        return runCatching { proSourceHttpService.getProSources() }
            .also { result -> result.onSuccess { storage.setProSubscriptions(it) } }
            .run {
                fold(
                    onSuccess = { createSuccessSyncInfo(it) },
                    onFailure = { createErrorSyncInfo(it) }
                )
            }
    }

    override val syncSubjectClass: Class<ProSourceSyncSubject> = ProSourceSyncSubject::class.java
}
