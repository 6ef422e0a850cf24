/*
 * Decides whether the bundle can be bought. A feature flag is checked first, then the selected
 * backend and the build type.
 */
package com.meldalio.logbook.common.bundle

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.network.factory.BackendStore

import javax.inject.Inject

class IsBundlePurchasableUseCase @Inject constructor(
    private val appBuildConfig: AppBuildConfig,
    private val backendStore: BackendStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    operator fun invoke(): Boolean {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.US_BUNDLE_SELFPAID_PURCHASEABLE)) return false
        // With the flag on, any non-release build returns true on every backend. A release build
        // returns true only when the selected backend id is prod-us.
        return backendStore.selectedBackend.id == US_PROD_BACKEND_ID || appBuildConfig.buildType != BuildType.RELEASE
    }

    companion object {
        private val US_PROD_BACKEND_ID = BackendId("prod-us")
    }
}
