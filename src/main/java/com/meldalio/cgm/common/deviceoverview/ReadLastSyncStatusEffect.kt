/*
 * Effect wrapper that starts the last-sync display. It takes the timestamp flow carried by the
 * ReadStatus action and passes it, together with the formatter and the view-model scope, to the
 * view model's readLastSyncStatus.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.time.format.api.TimeFormatter

internal class ReadLastSyncStatusEffect (
    private val model: DeviceOverviewViewModel,
    private val reducerScope: ReductionScope<DeviceOverviewViewModel.Action.ReadStatus, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>,
    private val timeFormatter: TimeFormatter,
    private val viewModelScope: ViewModelScope
) : suspend (EffectActionScope<DeviceOverviewViewModel.Action>) -> Unit {
    override suspend operator fun invoke(
        scope: EffectActionScope<DeviceOverviewViewModel.Action>
    ): Unit = with(
        receiver = model,
    ) {
        // The flow comes from the reduction scope captured at construction, not from the effect's
        // own scope, so each instance is tied to the ReadStatus action it was built for.
        val lastSyncTimestampFlow = reducerScope.action.lastSyncTimestampFlow
        readLastSyncStatus(
            lastSyncTimestampFlow = lastSyncTimestampFlow,
            timeFormatter = timeFormatter,
            scope = viewModelScope,
        )
    }
}
