/*
 * Effect wrapper that, when invoked, runs readCgmStatus in the context of the view model and hands
 * it the StatusService supplied at construction.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.common.service.status.StatusService

internal class ReadCgmStatusEffect (
    private val model: DeviceOverviewViewModel,
    private val statusService: StatusService
) : suspend (EffectActionScope<DeviceOverviewViewModel.Action>) -> Unit {
    override suspend operator fun invoke(
        scope: EffectActionScope<DeviceOverviewViewModel.Action>
    ): Unit = with(
        receiver = model,
    ) {
        readCgmStatus(
            statusService = statusService,
        )
    }
}
