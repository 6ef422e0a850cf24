/*
 * Handles the ShowFaq action. It records a detail-screen tracking event, tagged with the current
 * device status, as FAQ, then emits HostingAppShowFaq as an external effect. The state is never
 * modified.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.Action
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.ExternalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.State
import com.meldalio.cgm.common.deviceoverview.tracking.DeviceDetailScreenTrack

internal class ShowFaqReducer : DeviceOverviewReducer {

    override fun ReductionScope<State, Action>.reduce(): State =
        if (action is Action.ShowFaq) {
            // The scope is forked only for ShowFaq. Any other action returns previousState without
            // tracking or emitting anything.
            val scope = fork(action, previousState)
            DeviceDetailScreenTrack.trackAction(
                scope.previousState.status,
                DeviceDetailScreenTrack.Action.FAQ
            )
            scope.externalEffect(ExternalEffect.HostingAppShowFaq)
            scope.previousState
        } else previousState
}
