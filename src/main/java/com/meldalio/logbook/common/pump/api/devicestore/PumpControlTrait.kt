/*
 * Marks a device trait that carries the identifier of the pump it controls.
 */
package com.meldalio.logbook.common.pump.api.devicestore

import com.meldalio.logbook.common.device.api.DeviceTrait
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

interface PumpControlTrait : DeviceTrait {
    val pumpId: PumpId
}
