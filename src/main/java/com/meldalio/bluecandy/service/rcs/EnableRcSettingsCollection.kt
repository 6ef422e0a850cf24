/*
 * Switches on notifications for the RC settings characteristic by writing its client
 * characteristic configuration descriptor.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ReconnectionConfigurationProtocol.enableRcSettingsCollection(collector: FlowCollector<*>) {
    // Unlike the control point path, this write takes no lock and sets no flag.
    write(
        ReconnectionConfigurationService.rcSettings.configuration,
        ClientCharacteristicConfigurationValue(notificationsEnabled = true),
    )
}
