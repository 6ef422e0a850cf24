/*
 * Writes debug-level log messages that trace one health-data merge run, from its start through the
 * unprocessed history to its end. Every message starts with the run identifier so its lines can be
 * matched. The class fills in MergeLogger with String ids and UpsertDataPoint items.
 */
package com.meldalio.logbook.common.merge.healthdataprovider.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logger.MergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.UpsertDataPoint
import java.time.OffsetDateTime

class HealthDataMergeLogger : MergeLogger<String, UpsertDataPoint<*>> {

    /**
     * With no earlier state, oldState is null and the safe calls print "LastId=null @ null".
     */
    override fun logMergeStart(identifier: String, device: SyncableDevice, oldState: MergeState<String>?, isPersistenceInProgress: Boolean) {
        Log.d(
            tag = LOG_TAG,
            message = """Run ($identifier) - merge start:
                | Device: ID=${device.id.value} Name=${device.name}
                | Pairing Time: ${device.pairingDateTime}
                | Old State: LastId=${oldState?.lastProcessedId} @ ${oldState?.lastProcessedDateTime}
                | Persistence in Progress: $isPersistenceInProgress
            """.trimIndent()
        )
    }

    /**
     * The whole list goes into one message through each item's toString; a null lastSyncDate
     * prints as "null".
     */
    override fun logUnprocessedHistory(identifier: String, items: List<UpsertDataPoint<*>>, lastSyncDate: OffsetDateTime?) {
        Log.d(
            tag = LOG_TAG,
            message = """Run ($identifier) - unprocessed history:
                | Last Sync: $lastSyncDate
                | HealthRecords: $items
            """.trimIndent()
        )
    }

    /**
     * This is not part of MergeLogger, so callers need a HealthDataMergeLogger reference to log
     * the end of a run.
     */
    fun logMergeEnd(identifier: String, deviceId: DeviceId, newHealthRecords: List<UpsertDataPoint<*>>, isUpdatePersisted: Boolean) {
        Log.d(
            tag = LOG_TAG,
            message = """Run ($identifier) - merge end:
                | Device ID: $deviceId
                | New HealthRecords: $newHealthRecords
                | Update persisted: $isUpdatePersisted
            """.trimIndent()
        )
    }

    companion object {
        /**
         * All three messages share this tag, so filtering on it shows a whole run.
         */
        const val LOG_TAG = "HeathDataMerge"
    }
}
