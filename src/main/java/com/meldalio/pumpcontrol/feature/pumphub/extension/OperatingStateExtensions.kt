package com.meldalio.pumpcontrol.feature.pumphub.extension

import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel
import com.meldalio.pumpcontrol.feature.pumphub.R

fun OperatingState.isPaused(): Boolean = this == OperatingState.PAUSED

/**
 * Returns shared instances built once at file load, not a new Operation per call.
 */
fun OperatingState.toOperationStatus(): PumpHubViewModel.State.Operation {
	return when (this) {
		OperatingState.STOPPED -> stoppedStateOperation
		OperatingState.RUNNING -> runningStateOperation
		OperatingState.PAUSED -> pausedStateOperation
		OperatingState.UNDEFINED -> undefinedStateOperation
	}
}

private val stoppedStateOperation = PumpHubViewModel.State.Operation(
	operatingState = OperatingState.STOPPED,
	backgroundDrawableResId = R.drawable.pump_img_mypump_accuchek_insight_stopped,
	iconDrawableResId = R.drawable.pump_ic_stop_icon,
	subtitleTextResId = com.meldalio.pumpcontrol.common.strings.R.string.pump_PumpStopped,
	isInteractive = true,
)

private val pausedStateOperation = PumpHubViewModel.State.Operation(
	operatingState = OperatingState.PAUSED,
	backgroundDrawableResId = R.drawable.pump_img_mypump_accuchek_insight_paused,
	iconDrawableResId = R.drawable.pump_ic_pause_icon,
	subtitleTextResId = com.meldalio.pumpcontrol.common.strings.R.string.pump_PumpPaused,
	isInteractive = true,
)

/**
 * Running shows no icon and no subtitle and is not interactive; 0 is never a valid resource id.
 */
private val runningStateOperation = PumpHubViewModel.State.Operation(
	operatingState = OperatingState.RUNNING,
	backgroundDrawableResId = com.meldalio.pumpcontrol.common.drawables.R.drawable.pump_img_mypump_accuchek_insight,
	iconDrawableResId = 0,
	subtitleTextResId = R.string.pump_empty,
	isInteractive = false,
)

/**
 * Must stay below runningStateOperation: top-level properties initialise in textual order, and
 * copying it before it is set would throw.
 */
private val undefinedStateOperation = runningStateOperation.copy(
	operatingState = OperatingState.UNDEFINED,
)
