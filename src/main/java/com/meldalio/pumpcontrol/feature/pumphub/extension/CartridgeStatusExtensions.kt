package com.meldalio.pumpcontrol.feature.pumphub.extension

import com.meldalio.pumpcontrol.common.entity.pump.CartridgeStatus
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel

/**
 * The remaining amount is shown in whole units, with the fraction cut off.
 */
fun CartridgeStatus.toCartridge(): PumpHubViewModel.State.Cartridge =
	PumpHubViewModel.State.Cartridge(
		remainingAmount.toDouble().toInt(),
		fillState.cartridgeIconDrawableResId,
		fillState.colorResId,
	)
