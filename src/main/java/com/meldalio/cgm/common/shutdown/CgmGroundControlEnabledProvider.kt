/*
 * Exposes the current feature status as an observable state flow.
 */
package com.meldalio.cgm.common.shutdown

import kotlinx.coroutines.flow.StateFlow

interface CgmGroundControlEnabledProvider {
    val featureStatus: StateFlow<FeatureStatus>
}
