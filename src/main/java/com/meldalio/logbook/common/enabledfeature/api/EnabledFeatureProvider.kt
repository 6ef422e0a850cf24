/*
 * Exposes enabled features as observable state plus a separate change-event stream.
 */
package com.meldalio.logbook.common.enabledfeature.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EnabledFeatureProvider {

    val enabledFeatures: StateFlow<Set<EnabledFeature>>

    val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo>

    /**
     * Checks only the current snapshot and never suspends.
     */
    fun isFeatureEnabled(feature: EnabledFeature): Boolean =
        enabledFeatures.value.contains(feature)
}
