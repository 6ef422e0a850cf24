package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.trait.DeviceTrait

/**
 * Any device trait can expose the InsulinType values it supports.
 */
interface SupportedInsulinBrandsTrait : DeviceTrait {

    /** Supported insulin brands for a pen model*/
    val supportedInsulinBrands: List<InsulinType>
}
