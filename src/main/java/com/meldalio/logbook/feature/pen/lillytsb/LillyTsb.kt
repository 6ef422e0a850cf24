/*
 * Represents one stored pen device with a Bluetooth MAC address; name, enabled flag, serial number
 * and last sync time can change, while creation time, store id and address are fixed.
 */
package com.meldalio.logbook.feature.pen.lillytsb

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.PenDevice
import org.threeten.bp.OffsetDateTime

data class LillyTsb(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override val macAddress: String
) : PenDevice, BluetoothTrait {
    /**
     * Declared in the body rather than the constructor, so every instance reports the same model
     * and equals and copy ignore it.
     */
    override val modelIdentifier: DeviceModel = LillyTsbDeviceModel
}
