/*
 * Extends DeviceTrait with a mutable CgmMeasurementId, so implementers must support both reading
 * and reassigning it.
 */
package com.meldalio.logbook.common.cgm.api.trait

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.logbook.common.device.api.DeviceTrait

interface LastSyncedCgmMeasurementTrait: DeviceTrait {
    var lastSyncedCgmMeasurementId: CgmMeasurementId
}
