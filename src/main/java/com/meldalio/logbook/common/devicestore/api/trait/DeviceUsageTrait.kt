package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait

/** A trait that marks a readiness state indicating if a device is ready to use. */
public interface DeviceUsageTrait : DeviceTrait {

    /**
     * The readiness state of a device.
     */
    public var deviceUsage: DeviceUsage
}
