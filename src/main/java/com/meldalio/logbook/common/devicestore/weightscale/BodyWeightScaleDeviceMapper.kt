/*
 * Converts between the store's body weight scale devices and the SavedWeightScale record in both
 * directions, with AndUc352Ws as the only supported device type.
 */
package com.meldalio.logbook.common.devicestore.weightscale

import com.meldalio.dataconnections.weightscale.and.SavedWeightScale
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Ws
import org.threeten.bp.OffsetDateTime

/**
 * Any device other than AndUc352Ws throws IllegalArgumentException. The third argument is true
 * when the serial is null or empty, and a null serial is stored as "".
 */
@Deprecated(message = "Will be removed alongside with ConnectedWeightScaleStore")
fun BodyWeightScaleDevice.toSavedWeightScale(): SavedWeightScale = when (this) {
    is AndUc352Ws -> SavedWeightScale(
        modelIdentifier.id,
        macAddress,
        serialNumber.isNullOrEmpty(),
        displayUnit,
        serialNumber ?: "",
        lastSyncTime?.toZonedDateTime()
    )
    else -> throw IllegalArgumentException("No other BodyWeightScaleDevice")
}

/**
 * The record carries no id or activation date, so each call yields a new, activated device stamped
 * with the current time.
 */
@Deprecated(message = "Will be removed alongside with ConnectedWeightScaleStore")
fun SavedWeightScale.toUc352AndDevice(): AndUc352Ws = AndUc352Ws(
    activationDate = OffsetDateTime.now(),
    deviceId = DeviceId.NEW,
    name = AndUc352DeviceModel.name,
    isActivated = true,
    serialNumber = serialNumber,
    lastSyncTime = lastSyncTime?.toOffsetDateTime(),
    macAddress = macAddress,
    unit = unit
)
