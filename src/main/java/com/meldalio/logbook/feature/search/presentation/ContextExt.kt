/*
 * Wraps a color resource as a ColorStateList that uses that one color in every state.
 */
package com.meldalio.logbook.feature.search.presentation

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes

fun Context.colorStateList(@ColorRes color: Int): ColorStateList = ColorStateList.valueOf(getColor(color))
