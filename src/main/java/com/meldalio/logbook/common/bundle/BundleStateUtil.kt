/*
 * Answers two bundle questions from injected stores: whether buying a bundle is allowed and
 * whether one is already stored.
 */
package com.meldalio.logbook.common.bundle

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore
import javax.inject.Inject

class BundleStateUtil @Inject constructor(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val bundleStore: BundleStore,
    private val backendStore: BackendStore,
    private val appBuildConfig: AppBuildConfig,
) {

    /**
     * The feature flag must be on, and either the US production backend is selected or the build
     * is not a release build; for example, a debug build passes on any backend with the flag on,
     * while a release build on another backend never does.
     */
    fun isBundlePurchasable(): Boolean =
        (backendStore.selectedBackend == Backend.US_PRODUCTION || appBuildConfig.buildType != BuildType.RELEASE)
                && enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_US_BUNDLE_SELFPAID_PURCHASEABLE")

    /**
     * saveBundle removes the entry for an invalid bundle, so saving one makes this false.
     */
    fun hasActiveBundle(): Boolean = bundleStore.loadBundle() != null

}
