/*
 * Exposes the enabled features as a StateFlow, along with a one-off membership check.
 */
package com.meldalio.cgm.common.enabledfeature

import kotlinx.coroutines.flow.StateFlow

public interface EnabledFeatureProvider {
    public val enabledFeatures: StateFlow<Set<EnabledFeature>>

    /**
     * Reads only the current snapshot.
     */
    public fun isFeatureEnabled(feature: EnabledFeature): Boolean {
        return enabledFeatures.value.contains(feature)
    }
}
