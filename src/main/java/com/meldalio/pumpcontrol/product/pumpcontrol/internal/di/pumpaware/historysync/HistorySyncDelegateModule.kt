package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.historysync

import androidx.room.b1_2
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.HistorySyncDelegate
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareScope
import wx.f0_2

class HistorySyncDelegateModule {

    /**
     * Kept in PumpAwareScope. The delegate gets its own coroutine scope, built here for the given
     * pump id and connection service, and is handed out as a plain HistorySync.
     */
    @PumpAwareScope
    fun providesHistorySyncDelegate(
        historySync: HistorySync,
        connectionService: ConnectionService,
        id: PumpId
    ): HistorySync = HistorySyncDelegate(
        historySync = historySync,
        connectionService = connectionService,
        id = id,
        // scope built from a new job combined with a dispatcher
        coroutineScope = f0_2.a(b1_2.v0(f0_2.b(), fy.d_2.b))
    )
}
