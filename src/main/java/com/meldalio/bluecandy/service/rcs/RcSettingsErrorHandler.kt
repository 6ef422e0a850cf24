package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

/**
 * Fails with a characteristic error for the given characteristic.
 */
internal fun ReconnectionConfigurationProtocol.rcSettingsCharacteristicError(
    characteristic: NotifyReadableCharacteristicSpecification<RcSettings>,
): Nothing = characteristicError(characteristic)
