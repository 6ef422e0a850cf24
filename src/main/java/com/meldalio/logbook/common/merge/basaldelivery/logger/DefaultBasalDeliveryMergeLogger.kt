/*
 * Writes debug logs for each stage of a basal delivery merge run under one fixed tag. Every
 * message starts with the run identifier so lines from the same run can be matched. Messages are
 * multi-line templates flattened with trimMargin, and items and lists are printed through their
 * toString.
 */
package com.meldalio.logbook.common.merge.basaldelivery.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log
import java.time.OffsetDateTime

class DefaultBasalDeliveryMergeLogger : BasalDeliveryMergeLogger {

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<BasalDeliveryId>?,
        isPersistenceInProgress: Boolean,
    ) {
        // With no old state, both safe calls yield null, so the line reads "LastId=null @ null"
        // instead of failing.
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
        // The whole list is printed, so a long unprocessed history produces one large message.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Last Sync: $lastSyncDate
                | BasalDeliveries: $items
            """.trimMargin(),
        )
    }

    override fun logBasalDeliveryMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedBasalDelivery: BasalDelivery?,
        newBasalDeliveries: List<BasalDelivery>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    ) {
        // Unlike logMergeStart, which prints device.id.value, this prints the DeviceId object
        // itself through its toString.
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

    companion object {

        /**
         * One shared tag lets all basal delivery merge logs be filtered together.
         */
        const val BASAL_MERGE_TAG = "BasalDeliveryMerge"
    }
}
