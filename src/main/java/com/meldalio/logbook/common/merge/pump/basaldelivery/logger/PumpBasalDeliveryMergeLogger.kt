/*
 * Extends the generic merge logger, fixed to basal delivery ids and items, with one extra call
 * that reports a run's outcome: the device, the last processed and new deliveries, and two run
 * flags.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.logger.MergeLogger

interface PumpBasalDeliveryMergeLogger : MergeLogger<BasalDeliveryId, BasalDelivery> {

    fun logBasalDeliveryMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedBasalDelivery: BasalDelivery?,
        newBasalDeliveries: List<BasalDelivery>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    )
}
