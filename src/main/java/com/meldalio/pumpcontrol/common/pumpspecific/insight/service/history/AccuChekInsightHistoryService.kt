package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.NoConnectionException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpAndDeviceDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.verify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

private const val TAG = "AccuChekInsightHistoryService"

/**
 * Reads the history of an Accu-Chek Insight pump and stores it in the database.
 */
class AccuChekInsightHistoryService(
    private val connectionManager: ConnectionManager,
    private val historyDao: HistoryDao,
) {

    sealed class RawSyncResult {
        object Success : RawSyncResult()
    }

    /**
     * A NoConnectionException anywhere restarts the whole flow from here, so each retry inserts a
     * new HistorySync row and reads again from the last sane counter.
     */
    fun syncState(): Flow<RawSyncResult> = flow {
        Log.d(TAG, "Attempting history sync.")
        val pumpAndLocalDateTime = connectionManager.enqueueAndWait { connection ->
            val behavior = defaultDisconnectBehaviorFor(StatusReaderService.safetyClassification)
            val service: StatusReaderService = connection.getOrActivateService(StatusReaderService)
            val dateTime: PumpAndDeviceDateTime = service.readPumpAndDeviceDateTime()
            // Whether the service stays active depends only on its safety classification; this
            // pattern repeats for every pump call below.
            when (behavior) {
                DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(service)
                DeactivateBehavior.KEEP_ACTIVATED -> Unit
            }
            dateTime
        }
        val pumpDateTime = pumpAndLocalDateTime.pumpDateTime

        // The sync row is created before any event is read so that every stored event can carry
        // its id; it stays not completed until the end.
        val historySyncId = historyDao.insert(
            HistorySync(
                0L,
                pumpAndLocalDateTime.deviceDateTime,
                pumpDateTime,
                false,
                false,
                null
            )
        )

        // With no sane event stored yet, -1 makes reading start at 0; otherwise it resumes right
        // after the last one, e.g. counter 41 gives position 42.
        val lastSaneEventCount = historyDao.getMostRecentSaneEventCounter() ?: -1L
        val currentEventPosition = lastSaneEventCount + 1
        Log.d(TAG, "Starting to read history from $currentEventPosition")
        connectionManager.enqueueAndWait { connection ->
            val behavior = defaultDisconnectBehaviorFor(HistoryReaderService.safetyClassification)
            val service: HistoryReaderService = connection.getOrActivateService(HistoryReaderService)
            val result = service.startReadingHistory(currentEventPosition)
            when (behavior) {
                DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(service)
                DeactivateBehavior.KEEP_ACTIVATED -> Unit
            }
            result
        }

        // Read batches until the pump returns no more events.
        var readResult: List<RawEvent>
        // The first empty batch ends reading, so a sync always makes at least one read call.
        do {
            readResult = connectionManager.enqueueAndWait { connection ->
                val behavior = defaultDisconnectBehaviorFor(HistoryReaderService.safetyClassification)
                val service: HistoryReaderService = connection.getOrActivateService(HistoryReaderService)
                val events = service.readHistoryEvents()
                when (behavior) {
                    DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(service)
                    DeactivateBehavior.KEEP_ACTIVATED -> Unit
                }
                events
            }
            if (readResult.isNotEmpty()) {
                val historyEvents = readResult.toHistoryEvents(
                    historySyncId
                )
                historyDao.insert(historyEvents)
                historyEvents.forEach(HistoryEvent::verify)
            }
        } while (readResult.isNotEmpty())

        syncConfig(historySyncId)
        // Only reached when the reads and the config sync succeeded; an exception leaves this row
        // not completed.
        historyDao.setSyncCompletedSuccessfully(historySyncId, true)
        emit(RawSyncResult.Success)
    }.retry { it is NoConnectionException }
}
