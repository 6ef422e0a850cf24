package com.meldalio.cgm.feature.deviceoverview

import my.j

/**
 * Pairs the last-sync source with the handler that receives every overview effect.
 */
data class DeviceOverviewCallbacks(
    val lastSyncTimestampFlow: j<*>,
    val onEffect: (DeviceOverviewEffect) -> Unit,
)
