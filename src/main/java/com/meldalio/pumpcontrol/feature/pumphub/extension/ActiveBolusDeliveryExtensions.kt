/*
 * Derives display values for a bolus in progress: a title string resource chosen by delivery type
 * and by whether lag time remains, the amount delivered so far, and a whole-number percentage.
 * deliveryProgress is computed from amountDelivered, so it is subject to the same check that the
 * remaining amount does not exceed the programmed amount.
 */
package com.meldalio.pumpcontrol.feature.pumphub.extension

import androidx.annotation.StringRes
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import com.meldalio.pumpcontrol.common.service.status.BolusDeliveryType
import com.meldalio.pumpcontrol.common.strings.R
import java.time.Duration
import kotlin.math.roundToInt

@get:StringRes
val ActiveBolusDelivery.activeBolusTitleResId: Int
	get() {
		// Any positive lag selects the lag-time title; zero or negative lag falls through to the
		// plain titles.
		if (lagRemaining > Duration.ZERO) {
			return when (type) {
				BolusDeliveryType.STANDARD -> R.string.pump_StandardBolusWithLagTime
				BolusDeliveryType.EXTENDED -> R.string.pump_ExtendedBolusWithLagTime
				BolusDeliveryType.MULTIWAVE -> R.string.pump_MultiwaveBolusWithLagTime
			}
		}

		return when (type) {
			BolusDeliveryType.STANDARD -> R.string.pump_my_pump_widget_bolus_title
			BolusDeliveryType.EXTENDED -> R.string.pump_ExtendedBolus
			BolusDeliveryType.MULTIWAVE -> R.string.pump_MultiwaveBolus
		}
	}

val ActiveBolusDelivery.amountDelivered: FixedPointNumber
	get() {
		// Throws IllegalStateException when more remains than was programmed, so the subtraction
		// never gives a negative amount.
		check(amountProgrammed >= amountRemaining) { "Amount programmed is less than amount remaining." }
		return amountProgrammed - amountRemaining
	}

val ActiveBolusDelivery.deliveryProgress: Int
	get() {
		// Example: 10 programmed and 2.5 remaining gives 7.5 delivered, then 7.5 / 10 * 100 =
		// 75.0, which rounds to 75.
		return (amountDelivered.toDouble() / amountProgrammed.toDouble() * 100).roundToInt()
	}
