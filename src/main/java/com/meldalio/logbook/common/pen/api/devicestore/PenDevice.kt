/*
 * Joins the general device contract with the pen error fields and the untrustworthy range trait.
 */
package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.UntrustworthyRangeTrait

interface PenDevice :
    Device,
    PenErrorTrait,
    UntrustworthyRangeTrait
