/*
 * Bundles a stream of possibly-null last-sync timestamps with one handler that receives
 * DeviceOverviewEffect values.
 */
package com.meldalio.cgm.feature.deviceoverview

import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

data class DeviceOverviewCallbacks(
    val lastSyncTimestampFlow: Flow<OffsetDateTime?>,
    val onEffect: (DeviceOverviewEffect) -> Unit,
)
