package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceTrait

/** A trait that marks the insulin brand of a device. */
public interface InsulinBrandTrait : DeviceTrait {
    /**
     * Brand of the insulin the device is filled with.
     */
    public var insulinBrand: InsulinType?
}
