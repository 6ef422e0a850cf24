/*
 * Refreshes the enabled-feature store from the user returned by RequestUserUseCase, reporting
 * failure as a Result instead of throwing.
 */
package com.meldalio.logbook.common.enabledfeature.android

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
class DefaultEnabledFeatureSync(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val requestUser: RequestUserUseCase,
) : EnabledFeatureSync {
    override suspend fun syncAllFeatures(): Result<Unit> {
        return runCatching {
            // A failed request becomes an exception that runCatching turns back into a failed
            // Result, leaving the store untouched. A null feature set clears the store.
            val user = requestUser().getOrThrow()
            enabledFeatureStore.setSerializedEnabledFeatures(user.enabledFeatures ?: emptySet())
        }
    }

    override suspend fun syncFeatures(features: Set<EnabledFeature>): Result<Unit> {
        // Any non-empty set triggers a full sync without narrowing it; an empty set succeeds
        // without a request.
        return if (features.isNotEmpty()) {
            syncAllFeatures()
        } else Result.success(Unit)
    }
}
