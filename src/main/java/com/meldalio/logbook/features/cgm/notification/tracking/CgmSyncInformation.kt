package com.meldalio.logbook.features.cgm.notification.tracking

import java.time.Instant

/**
 * Helper data class to store sync information about a sync
 */
data class CgmSyncInformation(
    val timeOfFirstCall: Instant?,
    val lastTrackingTime: Instant?,
    /**
     * Map of [CgmEntry]-ID and a [TrackedCgmEntry]-object to store the information of the sync.
     */
    val map: MutableMap<String, TrackedCgmEntry>
)
