package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceComposeInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsScreen

/**
 * Exposes the device settings screen to shared connection-flow UI through this component.
 */
interface ConnectionFlowCommonComposeComponent :
    ConnectionFlowSharedDeviceComposeInjector {
    override fun deviceSettingsScreen(): DeviceSettingsScreen
}
