/*
 * Chooses the storage backend for each save by feature flag: with DAWN_SENSORMEASUREMENTS enabled
 * the deliveries go to the Dawn data service, otherwise to the sensor measurement bridge. The flag
 * is read on every call, so a change takes effect on the next merge without rebuilding this
 * object, and the chosen service's result is returned unchanged.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

internal class DelegatingPumpBasalDeliveryDataService(
    private val dawnPumpBasalDeliveryDataService: DawnPumpBasalDeliveryDataService,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sensorMeasurementPumpBasalDeliveryDataService: SensorMeasurementPumpBasalDeliveryDataServiceBridge,
) : PumpBasalDeliveryDataService {

    override suspend fun saveBasalDeliveries(device: SyncableDevice, basalDeliveries: List<BasalDelivery>): Boolean {
        return when (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_SENSORMEASUREMENTS)) {
            true -> dawnPumpBasalDeliveryDataService.saveBasalDeliveries(device, basalDeliveries)
            false -> sensorMeasurementPumpBasalDeliveryDataService.saveBasalDeliveries(device, basalDeliveries)
        }
    }
}
