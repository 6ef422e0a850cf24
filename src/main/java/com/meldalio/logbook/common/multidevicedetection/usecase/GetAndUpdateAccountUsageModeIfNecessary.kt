/*
 * Returns the account usage mode, asking the server only when nothing is cached, the device is
 * connected and the user is authenticated. invoke calls requestAccountUsageModeIfMissing, which
 * either returns the cached value or stores the fetched one in the cache and reads it back. When a
 * mode is known, it is copied into the pediatric mitigation store: mitigations are turned on only
 * for MULTI_DEVICE.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageMode
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

class GetAndUpdateAccountUsageModeIfNecessary(
    private val accountUsageHttpService: AccountUsageHttpService,
    private val accountUsageModeCache: AccountUsageModeCache,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val pediatricMitigationStore: PediatricMitigationStore,
    private val userSessionProvider: UserSessionProvider,
) {
    private suspend fun requestAccountUsageModeIfMissing(): AccountUsageMode? = when {
        // Any one of these conditions skips the request: a cached value, no connection, or no
        // signed-in user. The cached value is then returned, and it may be null.
        accountUsageModeCache.accountUsageMode.value != null ||
            !connectivityStateProvider.connectivityState.value.isConnected ||
            !userSessionProvider.isAuthenticated -> accountUsageModeCache.accountUsageMode.value

        else -> {
            // runCatching turns any exception thrown by the request into a failure, so getOrNull
            // passes null to the cache.
            val result = runCatching { accountUsageHttpService.getAccountUsageMode().usageMode }
            accountUsageModeCache.updateAccountUsageMode(result.getOrNull())
            // The result is read back from the cache instead of from the request, so callers get
            // whatever the cache holds after the update.
            accountUsageModeCache.accountUsageMode.value
        }
    }

    suspend operator fun invoke(): AccountUsageMode? {
        return requestAccountUsageModeIfMissing().also { accountUsageMode ->
            if (accountUsageMode != null) {
                // the stored mitigation state is left untouched while the usage mode is unknown
                pediatricMitigationStore.mitigationsEnabled =
                    (accountUsageMode == AccountUsageMode.MULTI_DEVICE)
            }
        }
    }
}
