package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

/**
 * Reads the RC Settings characteristic from the device.
 */
internal suspend fun ReconnectionConfigurationProtocol.readRcSettingsFromCharacteristic(
    characteristic: NotifyReadableCharacteristicSpecification<RcSettings>,
): RcSettings = read(characteristic)
