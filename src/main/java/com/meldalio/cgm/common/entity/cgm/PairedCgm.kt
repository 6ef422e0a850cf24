/*
 * Read-only view of a paired CGM: identity, naming, versions, calibration mode and the alsEnabled
 * flag; only configVersion is nullable.
 */
package com.meldalio.cgm.common.entity.cgm

import com.meldalio.cgm.common.versioning.CalibrationMode

interface PairedCgm {
    val id: CgmId
    val physicalId: PhysicalCgmId
    val name: String
    val modelName: String
    val hardwareVersion: String
    val softwareVersion: String
    val configVersion: String?
    val calibrationMode: CalibrationMode
    val alsEnabled: Boolean
}
