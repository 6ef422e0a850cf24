/*
 * Lists the kinds of row a device settings screen can ask for; only the insulin-type change
 * carries a navigation callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

sealed class DeviceSetting {
    data object FriendlyName : DeviceSetting()
    data object Model : DeviceSetting()
    data class ChangeInsulinType(
        val goToInsulinChangeFlow: () -> Unit
    ) : DeviceSetting()
}
