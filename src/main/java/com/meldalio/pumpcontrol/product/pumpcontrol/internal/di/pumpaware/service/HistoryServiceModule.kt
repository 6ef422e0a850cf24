/*
 * Supplies the paired pump's history service; the extension getter throws IllegalStateException
 * for pumps lacking HistoryServiceProvider.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.service.history.HistoryService

class HistoryServiceModule {

    fun providesHistoryService(
        pairedPump: PairedPump
    ): HistoryService = pairedPump.historyService
}
