/*
 * Declares a single factory method that supplies the device settings screen to the connection
 * flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui

import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsScreen

interface ConnectionFlowSharedDeviceComposeInjector {

    fun deviceSettingsScreen(): DeviceSettingsScreen
}
