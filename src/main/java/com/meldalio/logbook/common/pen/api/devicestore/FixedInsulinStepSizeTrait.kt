/*
 * Device trait giving a fixed insulin step size and a minimum value, both as fixed-point numbers.
 */
package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.device.api.trait.DeviceTrait

interface FixedInsulinStepSizeTrait : DeviceTrait {

    val step: FixedPointNumber
    val minimum: FixedPointNumber
}
