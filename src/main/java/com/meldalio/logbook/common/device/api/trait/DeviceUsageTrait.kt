/*
 * Trait holding a mutable DeviceUsage, so a device's readiness can change after it is created.
 */
package com.meldalio.logbook.common.device.api.trait

interface DeviceUsageTrait : DeviceTrait {
    var deviceUsage: DeviceUsage
}
