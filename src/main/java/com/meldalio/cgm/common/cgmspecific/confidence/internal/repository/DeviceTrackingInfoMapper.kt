/*
 * Copies the six identifying fields of a sensor's hardware properties one to one into a
 * DeviceTrackingInfo, with no field transformed or defaulted.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmHardwareProperties
import com.meldalio.cgm.common.tracking.DeviceTrackingInfo

internal fun CgmHardwareProperties.toDeviceTrackingInfo() =
    DeviceTrackingInfo(
        manufacturerName = manufacturerName,
        modelNumber = modelNumber,
        serialNumber = serialNumber,
        hardwareRevision = hardwareRevision,
        softwareRevision = softwareRevision,
        confwareRevision = confwareRevision
    )
