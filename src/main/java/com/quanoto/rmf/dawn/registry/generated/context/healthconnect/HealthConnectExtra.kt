/*
 * Data point attachment carrying a client package name, an optional record id and a
 * TimeRangeFactory modification time.
 */
package com.quanoto.rmf.dawn.registry.generated.context.healthconnect

import et.TimeRangeFactory
import ns.DataPointAttachment

data class HealthConnectExtra(
    val clientPackageName: String,
    val clientRecordId: String?,
    val lastModifiedTime: TimeRangeFactory
) : DataPointAttachment {
    companion object
}
