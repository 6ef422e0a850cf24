/*
 * Contract for persisting one device's basal deliveries, returning true when the write succeeded
 * and false when it failed.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery

interface PumpBasalDeliveryDataService {
    suspend fun saveBasalDeliveries(device: SyncableDevice, basalDeliveries: List<BasalDelivery>): Boolean
}
