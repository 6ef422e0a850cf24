/*
 * Declares one suspending operation that stores a list of basal deliveries for a given device and
 * returns a Boolean.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery

interface SensorMeasurementPumpBasalDeliveryDataServiceBridge {
    suspend fun saveBasalDeliveries(device: SyncableDevice, deliveries: List<BasalDelivery>): Boolean
}
