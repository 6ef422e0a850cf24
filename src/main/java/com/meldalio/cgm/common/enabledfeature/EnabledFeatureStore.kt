/*
 * Extends EnabledFeatureProvider so that it also exposes the raw serialized feature names
 * alongside the parsed set.
 */
package com.meldalio.cgm.common.enabledfeature

import kotlinx.coroutines.flow.StateFlow

public interface EnabledFeatureStore: EnabledFeatureProvider {

    override val enabledFeatures: StateFlow<Set<EnabledFeature>>
    public val serializedEnabledFeatures: StateFlow<Set<String>>
}
