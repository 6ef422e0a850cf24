/*
 * Reads the pump's clock and pairs it with the device's current zoned time. It gets or activates a
 * status-reader service from the given spec and queries it once. Afterwards it deactivates the
 * service or leaves it active, depending on the default behavior derived from the spec's safety
 * classification.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpAndDeviceDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toLocalDateTime
import com.meldalio.time.core.CurrentTime

internal suspend fun PolygonStackConnection.readPumpAndDeviceDateTime(
    spec: ApplicationLayerServiceSpec<*>
): PumpAndDeviceDateTime {
    val desiredActivateBehavior = defaultDisconnectBehaviorFor(spec.safetyClassification)

    // The cast throws ClassCastException unless the spec yields a StatusReaderService.
    val service = getOrActivateService(spec) as StatusReaderService
    val pumpDateTime = service.getDateAndTime()
        .toLocalDateTime()

    // Device time is taken right after the pump replies and before any deactivation, so the two
    // readings stay close together.
    val deviceDateTime = CurrentTime.getNowZonedDateTime()

    val pumpAndDeviceDateTime = PumpAndDeviceDateTime(pumpDateTime, deviceDateTime)

    when (desiredActivateBehavior) {
        DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> deactivateService(service)
        DeactivateBehavior.KEEP_ACTIVATED -> Unit // don't deactivate service
    }

    return pumpAndDeviceDateTime
}
