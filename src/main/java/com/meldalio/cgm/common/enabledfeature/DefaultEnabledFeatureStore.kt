package com.meldalio.cgm.common.enabledfeature

import com.meldalio.flowextension.mapStateFlow
import ky.e2_2

public class DefaultEnabledFeatureStore(
    override val serializedEnabledFeatures: e2_2<Set<String>>,
): EnabledFeatureStore {

    /**
     * Kept derived from the serialized set, so unrecognised strings never show up here.
     */
    override val enabledFeatures =
        serializedEnabledFeatures.mapStateFlow { it.toEnabledFeatures() }
}
