/*
 * Logging contract for basal delivery merges: it inherits the generic merge logging for basal
 * delivery ids and items, and adds one summary call describing a run's output.
 */
package com.meldalio.logbook.common.merge.basaldelivery.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.logger.MergeLogger

interface BasalDeliveryMergeLogger : MergeLogger<BasalDeliveryId, BasalDelivery> {

    fun logBasalDeliveryMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedBasalDelivery: BasalDelivery?,
        newBasalDeliveries: List<BasalDelivery>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    )
}
