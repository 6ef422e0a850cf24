package com.meldalio.bluecandy.service.acs.gatt.controller

import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.monitoring.log.Log

private const val LOG_TAG = "ProtectedDeviceController"

internal fun logAcsConfiguration(state: AcsState) {
    Log.d(
        LOG_TAG, "initialized securityEstablished=${state.securityEstablished}, " +
                "attMtuSize=${state.attMtuSize}, " +
                "activeRestrictionMapId=${state.activeRestrictionMapId}",
    )
    // Each entry prints as handle value = characteristic UUID, so the log reads from the handle
    // side even though the map is keyed by characteristic.
    Log.d(
        LOG_TAG, state.characteristicResourceHandles.entries.joinToString(
            prefix = "resourceHandleToUuid={",
            postfix = "}",
        ) { (characteristicId, resourceHandle) -> "${resourceHandle.value}=${characteristicId.uuid}" }
    )
    Log.d(LOG_TAG, "restrictionMaps=${state.allRestrictionMaps}")
}
