package com.meldalio.cgm.common.cgmspecific.confidence.communication

import com.meldalio.bluecandy.api.gatt.protocol.MissingCharacteristicException
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol

/**
 * Tries to read a characteristic and returns [defaultValue] if the characteristic
 * doesn't exist.
 */
suspend fun <T> DeviceInformationProtocol.readOrDefault(
    defaultValue: T,
    block: suspend DeviceInformationProtocol.() -> T
): T = try {
    // Only a missing characteristic gives the default; any other failure still propagates to the
    // caller.
    block()
} catch (_: MissingCharacteristicException) {
    defaultValue
}
