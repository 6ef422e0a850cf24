/*
 * Returns the protocol's shared rcSettingsFlow, and gives the same flow whichever specification is
 * passed in.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

internal suspend fun ReconnectionConfigurationProtocol.fetchRcSettingsFlow(
    specification: NotifyReadableCharacteristicSpecification<RcSettings>
) = rcSettingsFlow
