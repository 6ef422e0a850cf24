/*
 * Delivers a standard bolus through the bolus service and returns its result unchanged; only a
 * success result also starts a history sync.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputActivationType
import com.meldalio.pumpcontrol.common.service.bolus.BolusDeliveryResult
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusInspection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BolusDelivery(
    private val bolusService: BolusService,
    private val historySync: HistorySync,
    private val syncScope: CoroutineScope,
) {

    suspend fun deliverBolus(
        number: SafeFixedPointNumber,
        type: BolusInputActivationType,
        inspection: DeliverBolusInspection,
    ): BolusDeliveryResult {
        val deliveryResult = bolusService.deliverStandardBolus(number, type, inspection)
        if (deliveryResult is BolusDeliveryResult.Success) {
            // The sync is launched in syncScope and not awaited, so deliverBolus returns before
            // syncing finishes, and the sync's lifetime follows that scope rather than the
            // caller's.
            syncScope.launch {
                historySync.syncAll()
            }
        }
        return deliveryResult
    }
}
