/*
 * Turns each header action into a new State by copying the previous state and replacing exactly
 * one field. Three branches take the new value from an injected use case. The connection branch
 * decides it from the current therapy configuration. HeaderViewModel's store calls reduce with the
 * previous state and the dispatched action.
 */
package com.meldalio.logbook.feature.home.ui.header

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.ui.header.HeaderViewModel.Action
import com.meldalio.logbook.feature.home.ui.header.HeaderViewModel.State
import javax.inject.Inject

internal class HeaderReducer @Inject constructor(
    private val convertToCgmPast: ConvertToCgmPastUseCase,
    private val getCgmDisplayMode: GetCgmDisplayModeUseCase,
    private val refreshCgmNow: RefreshCgmNowUseCase,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {
    fun reduce(
        state: State,
        action: Action,
    ): State {
        // The when is an expression over the sealed Action, so it must be exhaustive; adding a new
        // Action subclass will not compile until it gets a branch here.
        return when (action) {
            is Action.UpdateCgmViewSync -> {
                val cgmPastViewSyncState = action.cgmPastViewSyncState
                // Only cgmPast changes; the indicator's x coordinate and the CGM entry state go to
                // convertToCgmPast together.
                state.copy(
                    cgmPast = convertToCgmPast(
                        cgmPastViewSyncState.xCoordinateOfIndicator,
                        cgmPastViewSyncState.cgmEntryState,
                    )
                )
            }
            is Action.UpdateCgmDisplayMode -> {
                state.copy(
                    cgmDisplayMode = getCgmDisplayMode(action.viewSyncState)
                )
            }
            is Action.RefreshCgmNow -> {
                state.copy(
                    cgmNow = refreshCgmNow(action.latestCgmEntry)
                )
            }
            is Action.CgmConnectionStateChanged -> {
                state.copy(
                    showConnectionInfo = when (therapyConfigurationProvider.currentTherapyConfiguration) {
                        TherapyConfiguration.BGM -> false
                        TherapyConfiguration.CGM -> action.isCgmConnected
                    }
                )
            }
        }
    }
}
