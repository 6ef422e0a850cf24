/*
 * Pairs the state's operation status with the given display state, in that order.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.ui.components.loadingview.api.DisplayState

internal suspend fun operationWithDisplayState(
    state: PumpHubViewModel.State,
    it: DisplayState,
) = state.operationStatus to it
