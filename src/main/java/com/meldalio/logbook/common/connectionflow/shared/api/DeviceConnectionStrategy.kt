/*
 * Lists the four rules a DeviceConnectionStrategyResolver can apply when checking connections.
 */
package com.meldalio.logbook.common.connectionflow.shared.api

enum class DeviceConnectionStrategy {
    ONE_PER_TYPE,
    ONE_PER_MODEL,
    MULTIPLE,
    ONE_OF_MODELS,
}
