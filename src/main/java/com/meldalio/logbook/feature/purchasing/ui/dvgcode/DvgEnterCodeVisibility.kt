/*
 * Decides whether the DVG enter-code view should show, based on the enabled-feature store.
 */
package com.meldalio.logbook.feature.purchasing.ui.dvgcode

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import javax.inject.Inject

class DvgEnterCodeVisibility @Inject constructor(
    private val enabledFeatureStore: EnabledFeatureStore,
) {
    /**
     * Queries the store on every call; nothing is cached here.
     */
    fun isVisible(): Boolean =
        "F_LOGBOOK_DVG_ENABLED" in enabledFeatureStore.serializedEnabledFeatures
}
