/*
 * Holds a weight-scale record persisted by Realm, keyed by a random UUID string unless an id is
 * given. All constructor parameters have defaults, so Kotlin emits the no-argument constructor
 * Realm needs, and a new record starts with firstConnection true and no serial number or sync
 * time. equals and hashCode cover all six fields, and the companion supplies their names as
 * strings for queries.
 */
package com.meldalio.android.domain.scale

import com.meldalio.android.domain.RealmEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class RealmWeightScale(
    id: String = UUID.randomUUID().toString(),
    deviceId: String = "",
    macAddress: String = "",
    serialNumber: String? = null,
    firstConnection: Boolean = true,
    lastSyncTime: Long? = null
) : RealmModel, RealmEntity {

    @PrimaryKey
    override var id: String = id

    var deviceId: String = deviceId

    var macAddress: String = macAddress

    var serialNumber: String? = serialNumber

    var firstConnection: Boolean = firstConnection

    var lastSyncTime: Long? = lastSyncTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RealmWeightScale

        if (id != other.id) return false
        if (deviceId != other.deviceId) return false
        if (macAddress != other.macAddress) return false
        if (serialNumber != other.serialNumber) return false
        if (firstConnection != other.firstConnection) return false
        if (lastSyncTime != other.lastSyncTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + macAddress.hashCode()
        // Nullable fields add 0 when absent, so a null serialNumber or lastSyncTime still hashes
        // without throwing and matches equals, which treats two nulls as equal.
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + firstConnection.hashCode()
        result = 31 * result + (lastSyncTime?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val ID = "id"
        const val DEVICE_ID = "deviceId"
        const val MAC_ADDRESS = "macAddress"
        const val SERIAL_NUMBER = "serialNumber"
        const val FIRST_CONNECTION = "firstConnection"
        const val LAST_SYNC_TIME = "lastSyncTime"
    }
}
