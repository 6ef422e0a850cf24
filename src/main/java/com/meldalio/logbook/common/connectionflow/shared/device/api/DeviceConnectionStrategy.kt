/*
 * Three strategies passed to DeviceConnectionStrategyResolver.canConnect together with a device
 * model.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

enum class DeviceConnectionStrategy {
    ONE_PER_TYPE, ONE_PER_MODEL, MULTIPLE
}
