package com.meldalio.dawn.registry.generated.context.healthconnect

import com.meldalio.dawn.datapoint.MetaValue
import com.meldalio.dawn.time.Timestamp

/**
 * Metadata attached to a value; clientRecordId may be null.
 */
data class HealthConnectExtra(
    val clientPackageName: String,
    val clientRecordId: String?,
    val lastModifiedTime: Timestamp,
) : MetaValue {
    companion object
}
