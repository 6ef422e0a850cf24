/*
 * Describes one stored pump record: its store identity, mutable name and enabled flag, serial
 * number, last sync time, Bluetooth address and the pump identifier known to pump control. As a
 * data class, its equality and copy cover only the constructor properties. The Bluetooth type,
 * handler and model are fixed and the same for every instance.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import java.time.OffsetDateTime

public data class AccuChekInsight(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override val macAddress: String,
    override val pumpId: PumpId
) : BluetoothTrait, PumpDevice {

    override val bluetoothType = BluetoothType.BLUETOOTH_CLASSIC
    override val bluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val modelIdentifier: DeviceModel = AccuChekInsightDeviceModel

}
