package com.meldalio.pumpcontrol.feature.pumphub.extension

import com.meldalio.pumpcontrol.common.entity.pump.BatteryStatus
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel

/**
 * Icon and colour both come from the fill state, not from the percentage.
 */
fun BatteryStatus.toBattery(): PumpHubViewModel.State.Battery =
	PumpHubViewModel.State.Battery(
		percentage,
		fillState.batteryIconDrawableResId,
		fillState.colorResId,
	)
