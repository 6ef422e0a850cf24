package com.meldalio.cgm.feature.deviceoverview

import kotlinx.coroutines.flow.Flow

/**
 * Pairs the last-sync source with the handler that receives every overview effect.
 */
data class DeviceOverviewCallbacks(
    val lastSyncTimestampFlow: Flow<*>,
    val onEffect: (DeviceOverviewEffect) -> Unit,
)
