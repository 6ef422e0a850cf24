/*
 * Looks up the newest measurement with findNewestMeasurement. A fresh status read chooses the
 * start offset: ZERO when the session is stopped, otherwise one communication interval before the
 * current offset.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.findNewestMeasurement

suspend operator fun ConfidenceController.invoke(
    service: ConfidenceMeasurementService,
    currentTimeOffset: TimeOffset,
) = findNewestMeasurement(
    service.connectionManager,
    if (cgm.readCgmStatus().sensorStatus.contains(Status.SESSION_STOPPED)) {
        ConfidenceMeasurementService.ZERO
    } else {
        // The value is clamped before the unsigned conversion. For example, offset 100 with
        // interval 5 gives 95, while offset 3 with interval 5 gives 0 instead of a wrapped-around
        // large value.
        TimeOffset((currentTimeOffset.data.toInt() - cgm.getCommunicationInterval().toInt()).coerceAtLeast(0).toUShort())
    },
    currentTimeOffset = currentTimeOffset,
    allowInvalidCommunication = false,
    tag = "ConfidenceMeasurementService"
)
