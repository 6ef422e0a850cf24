/*
 * Converts Health Connect record metadata into a HealthConnectExtra that carries the origin app's
 * package name, the client record id and the last-modified time.
 */
package com.meldalio.logbook.feature.healthconnect.sync.dawn

import androidx.health.connect.client.records.metadata.Metadata
import com.meldalio.dawn.registry.generated.context.healthconnect.HealthConnectExtra
import com.quanoto.rmf.dawn.time.toTimestamp

/**
 * The last-modified time goes through toTimestamp, while the other two values are passed as they
 * stand.
 */
fun Metadata.toHealthConnectExtra() =
    HealthConnectExtra(
        clientPackageName = dataOrigin.packageName,
        clientRecordId = clientRecordId,
        lastModifiedTime = lastModifiedTime.toTimestamp(),
    )
