package com.meldalio.logbook.feature.pump.accuchekinsight

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

public class InsightPumpDeviceRemover(
    private val deviceStore: DeviceStore,
    private val pumpControl: PumpControl
) : DeviceRemover {

    /**
     * The store entry is removed before the pairing, so if pump control fails with anything other
     * than NoSuchPumpException, the record is already gone while that exception propagates.
     */
    override suspend fun remove(device: Device) {
        // Any other device type throws IllegalArgumentException before anything is removed.
        require(device is AccuChekInsight)
        deviceStore.remove(device.storeId)
        try {
            pumpControl.deletePairedPump(device.pumpId)
        } catch (exception: NoSuchPumpException) {
            // No paired pump to delete -> OK
        }
    }

}
