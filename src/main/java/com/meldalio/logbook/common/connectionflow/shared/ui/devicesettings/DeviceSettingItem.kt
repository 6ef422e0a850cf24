/*
 * Describes one row of the device settings list: both kinds show primary and secondary text, and
 * the clickable kind adds a click handler.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

sealed class DeviceSettingItem {
    data class SimpleDeviceSettingItem(
        val primaryText: String,
        val secondaryText: String
    ) : DeviceSettingItem()

    data class ClickableDeviceSettingItem(
        val primaryText: String,
        val secondaryText: String,
        val onClick: () -> Unit
    ) : DeviceSettingItem()
}
