/*
 * Groups the string, colour and drawable resource ids that style one displayed current value, its
 * unit and its trend arrow.
 */
package com.meldalio.cgm.common.currentstatus

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CurrentValueRes(
	@StringRes val headerStringRes: Int,
	@ColorRes val valueColorRes: Int,
	@ColorRes val unitColorRes: Int,
	@StringRes val arrowContentDescriptionRes: Int,
	@DrawableRes val arrowIconRes: Int,
)
