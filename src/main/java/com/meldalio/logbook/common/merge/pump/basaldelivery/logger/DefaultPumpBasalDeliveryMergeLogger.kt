/*
 * Writes debug-level log messages for the basal delivery merge, one multi-line message per call,
 * all under the same tag so they can be filtered together. Each message starts with the run
 * identifier, so the start, unprocessed-history and output messages of one run can be matched.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log
import java.time.OffsetDateTime

class DefaultPumpBasalDeliveryMergeLogger : PumpBasalDeliveryMergeLogger {

    /**
     * Lists print through their toString, so every new delivery appears in a single message, and a
     * null last processed delivery prints as null.
     */
    override fun logBasalDeliveryMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedBasalDelivery: BasalDelivery?,
        newBasalDeliveries: List<BasalDelivery>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    ) {
        // trimMargin strips each line's indentation up to and including the bar and drops the
        // trailing blank line, so the literal's indentation stays out of the log.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
            | Device ID: $deviceId
            | Last Processed BasalDelivery: $lastProcessedBasalDelivery
            | New BasalDeliveries: $newBasalDeliveries
            | Last run incomplete: $lastRunIncomplete
            | Update persisted: $isUpdatePersisted
            """.trimMargin()
        )
    }

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<BasalDeliveryId>?,
        isPersistenceInProgress: Boolean,
    ) {
        // The safe calls on oldState make a missing earlier state print null for both its id and
        // time instead of failing.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Device: ID=${device.id.value} Name=${device.name}
                | Pairing Time: ${device.pairingDateTime}
                | Old State: LastId=${oldState?.lastProcessedId} @ ${oldState?.lastProcessedDateTime}
                | Persistence in Progress: $isPersistenceInProgress
            """.trimMargin()
        )
    }

    override fun logUnprocessedHistory(
        identifier: String,
        items: List<BasalDelivery>,
        lastSyncDate: OffsetDateTime?,
    ) {
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Last Sync: $lastSyncDate
                | BasalDeliveries: $items
            """.trimMargin()
        )
    }

    companion object {
        const val BASAL_MERGE_TAG = "BasalDeliveryMerge"
    }
}
