/*
 * Exposes the pump's history-reading commands as suspending calls. Each call passes a command spec
 * and its request to the inherited send, and returns the decoded response. The companion object
 * describes the service (id 0x3C, version V2_0, a null third argument, non-critical) and builds
 * instances through create.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.SafetyClassification
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent

/**
 * The constructor arguments id, version and password resolve to members that the companion object
 * inherits from ApplicationLayerServiceSpec.
 */
class HistoryReaderService : ApplicationLayerService(id, version, password) {

    suspend fun startReadingHistory(request: StartReadingHistoryRequest) = send(StartReadingHistorySpec(), request)
    suspend fun stopReadingHistory() = send(StopReadingHistorySpec(), Unit)
    /**
     * The returned events have already passed ReadHistoryEventsSpec's per-event CRC checks and its
     * CRC over the whole rebuilt payload.
     */
    suspend fun readHistoryEvents(): List<RawEvent> = send(ReadHistoryEventsSpec(), Unit)

    companion object : ApplicationLayerServiceSpec<HistoryReaderService>(
        HistoryReaderService::class,
        ServiceId(0x3Cu),
        ServiceVersion.V2_0,
        null,
        SafetyClassification.NONCRITICAL
    ) {
        override fun create() = HistoryReaderService()
    }
}
