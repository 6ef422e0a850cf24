/*
 * True only when the state has a battery status and the display state is HIDDEN.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.ui.components.loadingview.api.DisplayState

internal suspend fun isBatteryDisplayHidden(
    state: PumpHubViewModel.State,
    it: DisplayState,
) = state.batteryStatus != null && it == DisplayState.HIDDEN
