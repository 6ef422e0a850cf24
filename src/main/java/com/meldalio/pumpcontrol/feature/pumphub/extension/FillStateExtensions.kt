/*
 * Maps a fill level to a battery icon drawable, a cartridge icon drawable and a color resource.
 * The two icon getters give each of the five levels its own image. The color getter groups the
 * levels instead: empty and low each get their own color, and medium, high and full share one.
 */
package com.meldalio.pumpcontrol.feature.pumphub.extension

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.pumpcontrol.common.entity.pump.FillState
import com.meldalio.pumpcontrol.feature.pumphub.R

@get:DrawableRes
val FillState.batteryIconDrawableResId: Int
	get() {
		return when (this) {
			FillState.EMPTY -> R.drawable.pump_ic_battery_empty
			FillState.LOW -> R.drawable.pump_ic_battery_low
			FillState.MEDIUM -> R.drawable.pump_ic_battery_medium
			FillState.HIGH -> R.drawable.pump_ic_battery_high
			FillState.FULL -> R.drawable.pump_ic_battery_full
		}
	}

@get:DrawableRes
val FillState.cartridgeIconDrawableResId: Int
	get() {
		return when (this) {
			FillState.EMPTY -> R.drawable.pump_ic_cartridge_empty
			FillState.LOW -> R.drawable.pump_ic_cartridge_low
			FillState.MEDIUM -> R.drawable.pump_ic_cartridge_medium
			FillState.HIGH -> R.drawable.pump_ic_cartridge_high
			FillState.FULL -> R.drawable.pump_ic_cartridge_full
		}
	}

@get:ColorRes
val FillState.colorResId: Int
	get() {
		// Only the two lowest levels get a distinct color. The when has no else, so any new
		// FillState value must be placed in a branch here.
		return when (this) {
			FillState.EMPTY -> com.meldalio.resources.colors.R.color.myhypodark
			FillState.LOW -> com.meldalio.resources.colors.R.color.mycarrotdark
			FillState.MEDIUM,
			FillState.HIGH,
			FillState.FULL -> com.meldalio.resources.colors.R.color.mytwilight
		}
	}
