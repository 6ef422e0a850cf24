/*
 * Syncs the active bundle by fetching it over HTTP, saving the result in the bundle info store and
 * reporting success or error as SyncInfo. A 404 means no active bundle, so the sync succeeds and
 * stores null. Other non-success codes fail with HttpException. Failures other than
 * NoConnectivityException are logged as non-fatal crashes.
 */
package com.meldalio.logbook.common.bundle

import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.monitoring.log.Log

import retrofit2.HttpException

class BundleSyncService(
    private val bundleHttpService: BundleHttpService,
    private val bundleInfoStore: BundleInfoStore,
) : AuthenticatedSyncService<BundleSyncSubject> {

    override val syncSubjectClass = BundleSyncSubject::class.java

    override suspend fun sync(): SyncInfo =
        runCatching {
                val bundleResponse = bundleHttpService.getActiveBundleInfo()

                // No active bundle
                if (bundleResponse.code() == 404) {
                    return@runCatching null
                }

                return@runCatching when {
                    // A successful response with no body makes requireNotNull throw, and that
                    // error reaches onFailure like any other.
                    bundleResponse.isSuccessful -> requireNotNull(bundleResponse.body())
                    else -> throw HttpException(bundleResponse)
                }
            }
            .onSuccess { bundleInfoStore.bundleInfo = it }
            .fold(
                onSuccess = { createSuccessSyncInfo(it) },
                onFailure = {
                    if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                    createErrorSyncInfo(it)
                },
            )
}
