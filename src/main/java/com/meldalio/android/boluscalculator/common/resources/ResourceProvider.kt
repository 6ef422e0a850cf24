/*
 * Resource lookup behind an interface, so callers get strings, plurals, colours, drawables, locale
 * and dp conversion without holding a Context. The two getUnitsQuantityString overloads take
 * either a nullable Float, turned into a plural quantity, or an Int used as it is.
 */
package com.meldalio.android.boluscalculator.common.resources

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Locale

interface ResourceProvider {

    val locale: Locale

    fun getDrawable(@DrawableRes drawableId: Int): Drawable

    fun getString(@StringRes stringId: Int, vararg arguments: Any = emptyArray()): String

    @ColorInt
    fun getColor(@ColorRes colorId: Int): Int

    fun getDensityPixels(dp: Float): Float

    fun getQuantityString(@StringRes stringId: Int, quantity: Int, vararg arguments: Any = emptyArray()): String

    fun getUnitsQuantityString(@StringRes stringId: Int, quantity: Float?): String

    fun getUnitsQuantityString(@StringRes stringId: Int, quantity: Int): String
}
