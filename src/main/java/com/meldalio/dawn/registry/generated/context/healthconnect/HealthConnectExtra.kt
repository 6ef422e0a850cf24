/*
 * Holds a record's client package name, optional client record id and last-modified time as a
 * MetaValue.
 */
package com.meldalio.dawn.registry.generated.context.healthconnect

import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.quanoto.rmf.dawn.time.Timestamp

data class HealthConnectExtra(
    val clientPackageName: String,
    val clientRecordId: String?,
    val lastModifiedTime: Timestamp,
) : MetaValue {
    companion object
}
