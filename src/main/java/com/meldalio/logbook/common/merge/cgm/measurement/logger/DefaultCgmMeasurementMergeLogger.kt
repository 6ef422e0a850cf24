/*
 * Writes debug logs for three stages of a CGM measurement merge run: start, output and unprocessed
 * history. Each message begins with the run identifier, so lines from one run can be grouped
 * together. Multi-line bodies are built as raw strings, and trimMargin strips everything up to
 * each "|" and drops the blank last line.
 */
package com.meldalio.logbook.common.merge.cgm.measurement.logger

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log

import java.time.OffsetDateTime

class DefaultCgmMeasurementMergeLogger : CgmMeasurementMergeLogger {
    companion object {
        /**
         * Shared tag used by every message this logger emits.
         */
        const val CGM_MEASUREMENT_MERGE_TAG = "CgmMeasurementMerge"
    }

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<CgmMeasurementId>?,
        isPersistenceInProgress: Boolean
    ) {
        // With a null old state, the safe calls print both the last id and the last time as
        // "null", since no default is given.
        Log.d(
            tag = CGM_MEASUREMENT_MERGE_TAG,
            message = """Run ($identifier) - merge start:
                | Device: ID=${device.id.value} Name=${device.name}
                | Pairing Time: ${device.pairingDateTime}
                | Old State: LastId=${oldState?.lastProcessedId} @ ${oldState?.lastProcessedDateTime}
                | Persistence in Progress: $isPersistenceInProgress
            """.trimMargin()
        )
    }

    override fun logCgmMeasurementMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        newMeasurements: List<CgmMeasurement>,
        isUpdatePersisted: Boolean
    ) {
        // The device ID and the measurement list are rendered through their toString, so the whole
        // list goes into one message.
        Log.d(
            tag = CGM_MEASUREMENT_MERGE_TAG,
            message = """Run ($identifier) - merge end:
                | Device ID: $deviceId
                | New CgmMeasurements: $newMeasurements
                | Update persisted: $isUpdatePersisted
            """.trimMargin()
        )
    }

    override fun logUnprocessedHistory(
        identifier: String,
        items: List<CgmMeasurement>,
        lastSyncDate: OffsetDateTime?
    ) {
        Log.d(
            tag = CGM_MEASUREMENT_MERGE_TAG,
            message = """Run ($identifier) - unprocessed history:
                | Last Sync: $lastSyncDate
                | CgmMeasurements: $items
            """.trimMargin()
        )
    }
}
