/*
 * Extends DeviceTrait with a read-only CgmId that implementers must supply.
 */
package com.meldalio.logbook.common.cgm.api.trait

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.logbook.common.device.api.DeviceTrait

interface CgmControlTrait : DeviceTrait {
    val cgmId: CgmId
}
