/*
 * Turns a pump operating state into the hub screen's operation description, which holds the pump
 * image, the state icon, the status text and whether the state card is visible. Each state maps to
 * one precomputed private top-level instance, so repeated calls return the same object. Stopped
 * and paused show the card with their own image, icon and text. Running hides the card, and
 * undefined reuses running's values.
 */
package com.meldalio.pumpcontrol.feature.pumphub.extension

import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel
import com.meldalio.pumpcontrol.feature.pumphub.R

/**
 * Only PAUSED gives true; STOPPED, RUNNING and UNDEFINED give false.
 */
fun OperatingState.isPaused(): Boolean = this == OperatingState.PAUSED

fun OperatingState.toOperationStatus(): PumpHubViewModel.State.Operation {
	return when (this) {
		OperatingState.STOPPED -> stoppedStateOperation
		OperatingState.RUNNING -> runningStateOperation
		OperatingState.PAUSED -> pausedStateOperation
		OperatingState.UNDEFINED -> undefinedStateOperation
	}
}

private val stoppedStateOperation = PumpHubViewModel.State.Operation(
	state = OperatingState.STOPPED,
	pumpDrawableRes = R.drawable.pump_img_mypump_accuchek_insight_stopped,
	stateDrawableRes = R.drawable.pump_ic_stop_icon,
	textStringRes = com.meldalio.pumpcontrol.common.strings.R.string.pump_PumpStopped,
	stateCardVisible = true,
)

private val pausedStateOperation = PumpHubViewModel.State.Operation(
	state = OperatingState.PAUSED,
	pumpDrawableRes = R.drawable.pump_img_mypump_accuchek_insight_paused,
	stateDrawableRes = R.drawable.pump_ic_pause_icon,
	textStringRes = com.meldalio.pumpcontrol.common.strings.R.string.pump_PumpPaused,
	stateCardVisible = true,
)

private val runningStateOperation = PumpHubViewModel.State.Operation(
	state = OperatingState.RUNNING,
	pumpDrawableRes = com.meldalio.pumpcontrol.common.drawables.R.drawable.pump_img_mypump_accuchek_insight,
	stateDrawableRes = 0,
	textStringRes = R.string.pump_empty,
	stateCardVisible = false,
)

/**
 * copy keeps running's image, text and hidden card and changes only state, so an undefined pump
 * looks the same as a running one.
 */
private val undefinedStateOperation = runningStateOperation.copy(
	state = OperatingState.UNDEFINED,
)
