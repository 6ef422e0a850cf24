/*
 * Logger contract for CGM measurement merges: it inherits the generic merge hooks keyed by
 * CgmMeasurementId and adds one call that reports a run's output.
 */
package com.meldalio.logbook.common.merge.cgm.measurement.logger

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logger.MergeLogger

interface CgmMeasurementMergeLogger : MergeLogger<CgmMeasurementId, CgmMeasurement> {

    fun logCgmMeasurementMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        newMeasurements: List<CgmMeasurement>,
        isUpdatePersisted: Boolean
    )
}
