/*
 * Wraps the given HistorySync in a HistorySyncDelegate that also receives the pump's connection
 * service, its id and a coroutine scope of its own, and returns that wrapper typed as the plain
 * HistorySync interface.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.historysync

import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.HistorySyncDelegate
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class HistorySyncDelegateModule {

    /**
     * Each call builds a new delegate whose scope runs on the IO dispatcher under a SupervisorJob,
     * so a failing child coroutine does not cancel its siblings.
     */
    @PumpAwareScope
    fun providesHistorySyncDelegate(
        historySync: HistorySync,
        connectionService: ConnectionService,
        id: PumpId
    ): HistorySync = HistorySyncDelegate(
        historySync = historySync,
        connectionService = connectionService,
        pumpId = id,
        // scope built from a new job combined with a dispatcher, as the module's other scopes are
        coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )
}
