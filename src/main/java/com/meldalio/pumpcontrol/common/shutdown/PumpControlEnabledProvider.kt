/*
 * Publishes the current FeatureStatus as a StateFlow, which always holds a value.
 */
package com.meldalio.pumpcontrol.common.shutdown

import kotlinx.coroutines.flow.StateFlow

interface PumpControlEnabledProvider {

    val featureStatus: StateFlow<FeatureStatus>
}
