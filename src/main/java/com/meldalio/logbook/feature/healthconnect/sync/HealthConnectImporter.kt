package com.meldalio.logbook.feature.healthconnect.sync

import com.meldalio.historysync.DeviceId
import java.time.OffsetDateTime

/**
 * Interface for a use case to import records from Health Connect.
 *
 * @see HealthConnectRecordImporter
 */
interface HealthConnectImporter {
    /** Creates health records from the underlying Health Connect datasource */
    suspend fun importHealthConnectRecords(deviceId: DeviceId, startTime: OffsetDateTime? = null, endTime: OffsetDateTime)
}
