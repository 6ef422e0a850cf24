/*
 * Domain model of the scale. A data class holds the stored device fields, while getters fix its
 * model, Bluetooth type and handler. The mapper and factory build it. createdAt, storeId and
 * macAddress are fixed, and the remaining fields can change after creation.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352

import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import java.time.OffsetDateTime

/**
 * Equality, hashCode and copy cover only these constructor fields, so the getters below play no
 * part in them.
 */
data class AndUc352Ws(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override val macAddress: String,
    override var displayUnit: WeightUnit?,
): BodyWeightScaleDevice, BluetoothTrait {
    /**
     * These values are fixed per class, so every instance reports the same model, BLE transport
     * and handler.
     */
    override val modelIdentifier: DeviceModel
        get() = AndUc352DeviceModel
    override val bluetoothType: BluetoothType
        get() = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler
        get() = BluetoothHandler.BLUE_CANDY
}
