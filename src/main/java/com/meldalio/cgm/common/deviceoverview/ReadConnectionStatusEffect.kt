/*
 * Effect wrapper that, when invoked, runs readConnectionStatus in the context of the view model
 * and hands it the ConnectionService supplied at construction; the effect finishes when that call
 * returns.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.common.service.connection.ConnectionService

internal class ReadConnectionStatusEffect (
    private val model: DeviceOverviewViewModel,
    private val connectionService: ConnectionService
) : suspend (EffectActionScope<DeviceOverviewViewModel.Action>) -> Unit {
    override suspend operator fun invoke(
        scope: EffectActionScope<DeviceOverviewViewModel.Action>
    ): Unit = with(
        receiver = model,
    ) {
        readConnectionStatus(
            connectionService = connectionService,
        )
    }
}
