/*
 * Chooses the paused-state title string resource for an active bolus in the hub view state, with
 * one title per delivery type; because the when is used as a value it must be exhaustive.
 */
package com.meldalio.pumpcontrol.feature.pumphub.extension

import androidx.annotation.StringRes
import com.meldalio.pumpcontrol.common.service.status.BolusDeliveryType
import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel

@get:StringRes
val PumpHubViewModel.State.ActiveBolus.activeBolusTitleResIdIfPaused: Int
	get() {
		return when (type) {
			BolusDeliveryType.STANDARD -> R.string.pump_BolusPaused
			BolusDeliveryType.EXTENDED -> R.string.pump_ExtendedBolusPaused
			BolusDeliveryType.MULTIWAVE -> R.string.pump_MultiwaveBolusPaused
		}
	}
