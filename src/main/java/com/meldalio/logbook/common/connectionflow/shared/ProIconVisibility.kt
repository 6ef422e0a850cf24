/*
 * Decides whether the pro icon appears: only when the connection includes pro and the promotion
 * feature is enabled.
 */
package com.meldalio.logbook.common.connectionflow.shared

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

class ProIconVisibility(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    /**
     * The && short-circuits, so the feature provider is queried only when isProPartOfConnection is
     * true.
     */
    fun isVisible(isProPartOfConnection: Boolean): Boolean {
        return isProPartOfConnection &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONNECTIONS_FREE_PRO_PROMOTION_ENABLED)
    }
}
