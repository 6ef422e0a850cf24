/*
 * Decides, possibly suspending, whether a given device model can be ordered for free.
 */
package com.meldalio.logbook.common.device.api

interface DeviceOrderUseCase {
    suspend fun canBeOrderedForFree(
        model: DeviceModel,
    ): Boolean
}
