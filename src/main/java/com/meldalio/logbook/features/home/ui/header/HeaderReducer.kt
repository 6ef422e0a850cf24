/*
 * Turns each header action into a new HeaderViewModel.State by copying the previous state and
 * changing only the fields that action owns. The values are derived through injected use cases and
 * the current therapy configuration. Because every branch copies, fields it leaves out carry over
 * unchanged. The when over the sealed Action has no else branch, so adding an action requires a
 * branch here.
 */
package com.meldalio.logbook.features.home.ui.header

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import javax.inject.Inject

internal class HeaderReducer @Inject constructor(
    private val convertToCgmPast: ConvertToCgmPastUseCase,
    private val getCgmDisplayMode: GetCgmDisplayModeUseCase,
    private val refreshCgmNow: RefreshCgmNowUseCase,
    private val therapyConfigurationProvider: TherapyConfigurationProvider
) {

    fun reduce(state: HeaderViewModel.State, action: HeaderViewModel.Action): HeaderViewModel.State {
        return when (action) {
            is HeaderViewModel.Action.UpdateCgmDisplayMode -> {
                val mode = getCgmDisplayMode(action.viewSyncState)

                // showMonster follows the mode, so the monster is shown exactly when the mode is
                // NOW.
                state.copy(
                    cgmDisplayMode = mode,
                    showMonster = mode == HeaderViewModel.CgmDisplayMode.NOW
                )
            }

            is HeaderViewModel.Action.UpdateCgmViewSync -> {
                // The past reading is derived from the scroll indicator's x coordinate together
                // with the CGM entry it points at.
                state.copy(
                    cgmPast = convertToCgmPast(
                        action.cgmPastViewSyncState.xCoordinateOfIndicator,
                        action.cgmPastViewSyncState.cgmEntryState
                    )
                )
            }

            is HeaderViewModel.Action.CgmConnectionStateChanged -> {
                // With BGM therapy the CGM section stays hidden even when connected; with CGM it
                // follows the connection, so a disconnected CGM user gets false. This when is used
                // as a value, so a new TherapyConfiguration value needs a branch.
                val isCgmStateVisible = when (therapyConfigurationProvider.currentTherapyConfiguration) {
                    TherapyConfiguration.BGM -> false
                    TherapyConfiguration.CGM -> action.isCgmConnected
                }
                state.copy(isCgmStateVisible = isCgmStateVisible)
            }

            is HeaderViewModel.Action.RefreshCgmNow -> {
                // The view model sends this on every one-minute tick as well as on new entries, so
                // it often runs with the same entry again.
                state.copy(cgmNow = refreshCgmNow(action.latestCgmEntry))
            }
        }
    }
}
