package com.meldalio.cgm.common.enabledfeature

import ky.e2_2

public interface EnabledFeatureStore: EnabledFeatureProvider {

    override val enabledFeatures: e2_2<Set<EnabledFeature>>
    /**
     * May contain strings with no matching EnabledFeature. enabledFeatures is the recognised
     * subset.
     */
    public val serializedEnabledFeatures: e2_2<Set<String>>
}
