/*
 * Positions the pump's history reader at a given event counter so that later reads continue from
 * there. It gets or activates a HistoryReaderService from the spec and sends one start-reading
 * request. Afterwards it deactivates the service or keeps it active, according to the default
 * behavior for the spec's safety classification.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReadingDirection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.StartReadingHistoryRequest

internal suspend fun PolygonStackConnection.startHistoryReadingFrom(
    spec: ApplicationLayerServiceSpec<*>,
    firstEventCounterToRead: Long,
) {
    // The behavior depends only on the spec's safety classification and is settled before the
    // service is touched.
    val desiredActivateBehavior = defaultDisconnectBehaviorFor(spec.safetyClassification)

    // The cast throws ClassCastException if the spec resolves to a different service type.
    val service = getOrActivateService(spec) as HistoryReaderService
    // Reads SYSTEM history forward from the given counter with no end bound. toUInt() keeps the low
    // 32 bits, so counters above UInt.MAX_VALUE wrap around.
    service.startReadingHistory(
        StartReadingHistoryRequest(
        historyAccess = HistoryType.SYSTEM,
        historyReadingDirection = HistoryReadingDirection.FORWARD,
        startReadingPosition = firstEventCounterToRead.toUInt(),
    )
    )

    // If activation or the start request throws, the exception reaches the caller before this
    // step, so the service is not deactivated on that path.
    when (desiredActivateBehavior) {
        DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> deactivateService(service)
        DeactivateBehavior.KEEP_ACTIVATED -> Unit // don't deactivate service
    }
}
