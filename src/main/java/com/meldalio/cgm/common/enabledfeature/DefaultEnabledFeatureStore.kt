/*
 * Derives the parsed feature set from an injected flow of serialized feature names.
 */
package com.meldalio.cgm.common.enabledfeature

import com.meldalio.flowextension.mapStateFlow
import kotlinx.coroutines.flow.StateFlow

public class DefaultEnabledFeatureStore(
    override val serializedEnabledFeatures: StateFlow<Set<String>>,
): EnabledFeatureStore {

    /**
     * Each emitted set is mapped with toEnabledFeatures, so unrecognized names are dropped.
     */
    override val enabledFeatures =
        serializedEnabledFeatures.mapStateFlow { it.toEnabledFeatures() }
}
