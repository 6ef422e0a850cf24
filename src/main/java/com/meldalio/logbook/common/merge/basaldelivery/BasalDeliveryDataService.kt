/*
 * Contract for saving a device's synced basal deliveries as one batch, with the outcome reported
 * as a Boolean.
 */
package com.meldalio.logbook.common.merge.basaldelivery

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery

interface BasalDeliveryDataService {
    suspend fun saveBasalDeliveries(device: SyncableDevice, basalDeliveries: List<BasalDelivery>): Boolean
}
