/*
 * Declares two abstract bindings, each taking a default connection-flow implementation and
 * returning the interface it fulfils, so the graph can hand out the device connection strategy
 * resolver and the device name resolver by interface type.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver

internal interface ConnectedDevicesModule {

    fun bindsDeviceConnectionStrategyResolver(
        resolver: DefaultDeviceConnectionStrategyResolver,
    ): DeviceConnectionStrategyResolver

    fun bindsDefaultDeviceNameResolver(
        resolver: DefaultDeviceNameResolver,
    ): DeviceNameResolver
}
