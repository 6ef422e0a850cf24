/*
 * Syncs pro sources for an authenticated user. It fetches them over HTTP, stores them when the
 * fetch succeeds and reports the outcome as sync info.
 */
package com.meldalio.logbook.feature.pro.state

import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
internal class ProSourceSyncService(
    private val proSourceHttpService: ProSourceHttpService,
    private val storage: ProSubscriptionStorage,
) : AuthenticatedSyncService<ProSourceSyncSubject> {

    override val syncSubjectClass = ProSourceSyncSubject::class.java

    /**
     * An exception from the request becomes error info and leaves storage untouched, so stored
     * subscriptions are replaced only after a successful fetch.
     */
    override suspend fun sync(): SyncInfo = runCatching {
        proSourceHttpService.getProSources()
    }.fold(
        onSuccess = {
            storage.setProSubscriptions(it)
            createSuccessSyncInfo(it)
        },
        onFailure = { createErrorSyncInfo(it) }
    )
}
