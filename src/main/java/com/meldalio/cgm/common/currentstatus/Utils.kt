/*
 * Turns a current glucose reading and its resource bundle into display pieces: value and unit
 * text, header text, colors, accessibility text and a tinted trend arrow bitmap. The *Res helpers
 * return raw ids from CurrentValueRes, while the matching helpers without that suffix resolve them
 * through ResourceProvider.
 */
package com.meldalio.cgm.common.currentstatus

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

fun getUnitText(
    cgmSettings: CgmSettings,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
): CharSequence =
    glucoseConcentrationFormatter.formatUnit(cgmSettings.gcDisplayUnit)

/**
 * Out-of-range and missing readings get fixed labels; only Valid goes through the formatter, and
 * without unit text.
 */
fun getValueText(
    resourceProvider: ResourceProvider,
    currentValue: CurrentValue,
    cgmSettings: CgmSettings,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
): CharSequence = when (currentValue) {
    is CurrentValue.TooHigh -> {
        resourceProvider.getString(R.string.CGM_valueHI)
    }

    is CurrentValue.TooLow -> {
        resourceProvider.getString(R.string.CGM_valueLO)
    }

    is CurrentValue.NoValue -> {
        resourceProvider.getString(R.string.CGM_valueUnknown)
    }

    is CurrentValue.Valid -> {
        // Channel 1 is read as mg/dL, so a channel value of 100 becomes 100.0 mg/dL before being
        // shown in the user's display unit.
        glucoseConcentrationFormatter.formatValueOnly(
            GlucoseConcentration.fromMgDl(currentValue.value.safeValue.value.channel1.toDouble()),
            cgmSettings.gcDisplayUnit
        )
    }
}

/**
 * This header string takes one format argument, filled with the remaining warm-up time.
 */
fun getHeaderText(
    resourceProvider: ResourceProvider,
    currentValueRes: CurrentValueRes,
    remainingWarmUpTime: CharSequence
): CharSequence = resourceProvider.getString(currentValueRes.headerStringRes, remainingWarmUpTime)

fun getHeaderText(
    resourceProvider: ResourceProvider,
    currentValueRes: CurrentValueRes,
): CharSequence = resourceProvider.getString(currentValueRes.headerStringRes)

fun getUnitColorRes(currentValueRes: CurrentValueRes): Int = currentValueRes.unitColorRes
fun getUnitColor(
    resourceProvider: ResourceProvider,
    currentValueRes: CurrentValueRes,
): Int = resourceProvider.getColor(getUnitColorRes(currentValueRes))

fun getValueColorRes(
    currentValueRes: CurrentValueRes,
): Int = currentValueRes.valueColorRes

fun getValueColor(
    resourceProvider: ResourceProvider,
    currentValueRes: CurrentValueRes,
): Int = resourceProvider.getColor(getValueColorRes(currentValueRes))

fun getContentDescription(
    resourceProvider: ResourceProvider,
    currentValueRes: CurrentValueRes,
): CharSequence = resourceProvider.getString(currentValueRes.arrowContentDescriptionRes)

/**
 * Throws IllegalArgumentException if the drawable cannot be loaded; tinting happens before
 * rasterizing so the bitmap carries the value color.
 */
fun getTrendBitmap(
    context: Context,
    trendArrowDrawableRes: Int,
    @ColorRes valueColorRes: Int
): Bitmap = requireNotNull(ContextCompat.getDrawable(context, trendArrowDrawableRes))
    .setColorFilter(context.getColor(valueColorRes))
    .toBitmap()

fun getTrendBitmap(
    context: Context,
    currentValueRes: CurrentValueRes
): Bitmap = getTrendBitmap(context, currentValueRes.arrowIconRes, currentValueRes.valueColorRes)

/**
 * SRC_IN keeps the drawable's alpha shape but paints it in the given color; the same drawable is
 * modified and returned for chaining.
 */
fun Drawable.setColorFilter(color: Int): Drawable = apply {
    colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
}

/**
 * Infix and binds tighter than ==, so only the night bits of uiMode are compared.
 */
fun Context.isDarkTheme(): Boolean = resources.configuration.uiMode and
    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Only an UNKNOWN trend hides the arrow.
 */
fun CurrentValue.isTrendVisible(): Boolean = trendDirection != TrendDirection.UNKNOWN
