package com.meldalio.logbook.feature.pen.virtual.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.time.core.CurrentTime

/**
 * Starts a fresh cap with the current time, a new device id, a zero counter and every PenError
 * field set to NOT_DETECTED.
 */
fun createDefaultVirtualRickyPenCap(
    serialNumber: String,
    macAddress: String,
): VirtualRickyPenCap {
    return VirtualRickyPenCap(
        CurrentTime.nowZonedDateTime.toOffsetDateTime(),
        DeviceId.NEW,
        VirtualRickyPenCapDeviceModel.name,
        true,
        serialNumber,
        null,
        macAddress,
        0L,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        null,
        null,
        null,
    )
}
