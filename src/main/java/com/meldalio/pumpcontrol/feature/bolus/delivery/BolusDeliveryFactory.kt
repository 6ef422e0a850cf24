/*
 * Builds BolusDelivery instances that all share the scope, bolus service and history sync given to
 * the factory; each create call returns a new instance.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import kotlinx.coroutines.CoroutineScope

class BolusDeliveryFactory(
    private val syncScope: CoroutineScope,
    private val bolusService: BolusService,
    private val historySync: HistorySync,
) {
    fun create(): BolusDelivery {
        return BolusDelivery(
            syncScope = syncScope,
            bolusService = bolusService,
            historySync = historySync,
        )
    }
}
