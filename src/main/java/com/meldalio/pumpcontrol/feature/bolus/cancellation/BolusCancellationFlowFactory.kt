/*
 * Builds a BolusCancellationFlow for a given injection id, handing it the services and both scopes
 * held here, so all created flows share them.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import kotlinx.coroutines.CoroutineScope

internal class BolusCancellationFlowFactory(
    private val nonCancellableScope: CoroutineScope,
    private val syncScope: CoroutineScope,
    private val bolusService: BolusService,
    private val historyService: HistoryService,
    private val historySync: HistorySync,
) {

    /**
     * Creates a new flow on each call and caches nothing, so two calls for the same id give
     * independent state streams.
     */
    fun create(
        injectionId: InjectionId,
    ) = BolusCancellationFlow(
        injectionId,
        bolusService,
        historyService,
        historySync,
        nonCancellableScope,
        syncScope,
    )
}
