/*
 * Stops history reading on the pump's history reader service inside one job of the connection
 * manager's queue. It then deactivates or keeps the service, depending on the disconnect behavior
 * for that service's safety classification. A CommunicationException is logged and not rethrown;
 * other exceptions propagate.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReaderService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.syncState(service: AccuChekInsightHistoryService) {
    try {
        service.connectionManager.enqueueAndWait {
            // the deactivation behavior is resolved before the service gets activated
            val behavior = defaultDisconnectBehaviorFor(HistoryReaderService.safetyClassification)
            val historyReader = getOrActivateService(HistoryReaderService)
            historyReader.stopReadingHistory()
            when (behavior) {
                DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> deactivateService(historyReader)
                DeactivateBehavior.KEEP_ACTIVATED -> { /* no op */ }
            }
        }
        // Reached only when the queued job completed without throwing.
        Log.d("AccuChekInsightHistoryService", "Finished reading history.")
    } catch (e: CommunicationException) {
        Log.e("AccuChekInsightHistoryService", "stopReadingHistory failed", e)
    }
}
