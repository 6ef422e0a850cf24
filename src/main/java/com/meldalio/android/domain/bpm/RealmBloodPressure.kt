/*
 * Realm record of a blood pressure device, keyed by id, with its MAC address, serial number and
 * sync state. Constructor arguments only seed the mutable properties, equals and hashCode both use
 * all six, and the companion constants name the properties as strings.
 */
package com.meldalio.android.domain.bpm

import com.meldalio.android.domain.RealmEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class RealmBloodPressure(
    id: String = UUID.randomUUID().toString(),
    deviceId: String = "",
    macAddress: String = "",
    serialNumber: String? = null,
    firstConnection: Boolean = true,
    lastSyncTime: Long? = null
) : RealmEntity, RealmModel {

    @PrimaryKey
    override var id: String = id

    var deviceId: String = deviceId

    var macAddress: String = macAddress
    var serialNumber: String? = serialNumber
    var firstConnection: Boolean = firstConnection
    var lastSyncTime: Long? = lastSyncTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Exact class match, so an instance of a subclass never equals one of this class.
        if (javaClass != other?.javaClass) return false

        other as RealmBloodPressure

        return id == other.id &&
                deviceId == other.deviceId &&
                macAddress == other.macAddress &&
                serialNumber == other.serialNumber &&
                firstConnection == other.firstConnection &&
                lastSyncTime == other.lastSyncTime
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + macAddress.hashCode()
        // Nullable fields add 0 when null, keeping hashCode consistent with equals.
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + firstConnection.hashCode()
        result = 31 * result + (lastSyncTime?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val MAC_ADDRESS = "macAddress"
        const val SERIAL_NUMBER = "serialNumber"
        const val DEVICE_ID = "deviceId"
        const val ID = "id"
        const val FIRST_CONNECTION = "firstConnection"
        const val LAST_SYNC_TIME = "lastSyncTime"
    }
}
