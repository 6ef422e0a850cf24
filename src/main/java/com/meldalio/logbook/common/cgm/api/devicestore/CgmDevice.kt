/*
 * Extends Device with a CgmId and two mutable markers that record the last measurement and the
 * last calibration synced, each with its time.
 */
package com.meldalio.logbook.common.cgm.api.devicestore

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.logbook.common.device.api.Device

interface CgmDevice : Device {
    val cgmId: CgmId
    /**
     * Both the marker and its id are nullable, so a marker can be absent or can carry a timestamp
     * with no id.
     */
    var lastSyncedMeasurement: LastSyncData<CgmMeasurementId?>?
    var lastSyncedCalibration: LastSyncData<CgmCalibrationId?>?
}
