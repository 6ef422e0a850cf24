/*
 * Declares a suspending operation that stores an insulin merge result for one device at a given
 * time and reports a Boolean.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.DeviceId
import java.time.OffsetDateTime

interface InsulinMergePersistenceService {
    suspend fun persistOutput(
        processorResult: InsulinMergeProcessorResult,
        deviceId: DeviceId,
        time: OffsetDateTime,
        isFirstSync: Boolean,
    ): Boolean
}
