/*
 * True only when the state has a cartridge status and the display state is HIDDEN.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.ui.components.loadingview.api.DisplayState

internal suspend fun isCartridgeDisplayHidden(
    state: PumpHubViewModel.State,
    it: DisplayState,
) = state.cartridgeStatus != null && it == DisplayState.HIDDEN
