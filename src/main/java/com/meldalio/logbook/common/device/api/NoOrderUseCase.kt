/*
 * A DeviceOrderUseCase whose canBeOrderedForFree answers false for every model.
 */
package com.meldalio.logbook.common.device.api

object NoOrderUseCase: DeviceOrderUseCase {
    override suspend fun canBeOrderedForFree(model: DeviceModel) = false
}
