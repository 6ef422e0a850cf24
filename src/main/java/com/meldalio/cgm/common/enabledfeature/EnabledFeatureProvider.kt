package com.meldalio.cgm.common.enabledfeature

import ky.e2_2

public interface EnabledFeatureProvider {
    public val enabledFeatures: e2_2<Set<EnabledFeature>>

    /**
     * Reads the current value once and does not follow later changes.
     */
    public fun isFeatureEnabled(feature: EnabledFeature): Boolean {
        return enabledFeatures.value.contains(feature)
    }
}
