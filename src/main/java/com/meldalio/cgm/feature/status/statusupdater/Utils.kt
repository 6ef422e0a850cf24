/*
 * Resolves a CurrentValueRes and a CurrentValue into what the status view shows: header and value
 * text, colors, unit text, the arrow description, arrow visibility, and a tinted, rotated arrow
 * bitmap. getResources builds the CurrentValueRes, and isDarkTheme gives the dark-mode flag it
 * takes.
 */
package com.meldalio.cgm.feature.status.statusupdater

import com.meldalio.cgm.common.currentstatus.CurrentValue
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

/**
 * remainingWarmUpTime is a format argument. A header without a placeholder ignores it; a header
 * with one shows the text null if no time is given.
 */
internal fun getHeaderText(
    context: Context,
    currentValueRes: CurrentValueRes,
    remainingWarmUpTime: String? = null,
) = context.getString(currentValueRes.headerStringRes, remainingWarmUpTime)

/**
 * Missing and out-of-range values show fixed strings; only a Valid value is formatted, in the unit
 * chosen in settings.
 */
internal fun getValueText(
    context: Context,
    currentValue: CurrentValue,
    cgmSettings: CgmSettings,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
): CharSequence {
    return when (currentValue) {
        is CurrentValue.NoValue ->
            context.getString(R.string.CGM_valueUnknown)

        is CurrentValue.TooLow ->
            context.getString(R.string.CGM_valueLO)

        is CurrentValue.TooHigh ->
            context.getString(R.string.CGM_valueHI)

        is CurrentValue.Valid ->
            glucoseConcentrationFormatter.formatValueOnly(
                value = GlucoseConcentration.fromMgDl(currentValue.value.safeValue.value.channel1.toDouble()),
                unit = cgmSettings.gcDisplayUnit,
            )
    }
}

@ColorInt
internal fun getValueColor(
    context: Context,
    currentValueRes: CurrentValueRes,
) = context.getColor(currentValueRes.valueColorRes)

internal fun getUnitText(
    cgmSettings: CgmSettings,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) = glucoseConcentrationFormatter.formatUnit(cgmSettings.gcDisplayUnit)

@ColorInt
internal fun getUnitColor(
    context: Context,
    currentValueRes: CurrentValueRes,
) = context.getColor(currentValueRes.unitColorRes)

internal fun getContentDescription(
    context: Context,
    currentValueRes: CurrentValueRes,
) = context.getString(currentValueRes.arrowContentDescriptionRes)

/**
 * Loads the drawable, tints it with the value color, draws it to a bitmap and rotates it by the
 * trend angle. requireNotNull throws IllegalArgumentException if the resource cannot be loaded.
 */
internal fun getTrendBitmap(
    context: Context,
    currentValueRes: CurrentValueRes,
    @DrawableRes drawableRes: Int,
): Bitmap {
    val drawable = requireNotNull(
        AppCompatResources.getDrawable(context, drawableRes),
    )
    val coloredDrawable = drawable.setColorFilter(
        context.getColor(currentValueRes.valueColorRes),
    )

    return coloredDrawable
        .toBitmap()
        .rotate(currentValueRes.arrowRotation)
}

/**
 * Returns a new bitmap. At angles that are not multiples of 90 it grows to the rotated bounds; for
 * example, 24x24 at 45 degrees gives about 34x34.
 */
fun Bitmap.rotate(degrees: Int): Bitmap {
    val matrix = Matrix().apply {
        postRotate(degrees.toFloat())
    }

    return Bitmap.createBitmap(
        this, 0, 0, width, height, matrix, false,
    )
}

/**
 * SRC_IN keeps the drawable's alpha and replaces its colors with the given color. The drawable is
 * changed in place and returned.
 */
fun Drawable.setColorFilter(@ColorInt color: Int): Drawable {
    if (isVersionGreaterOrEqualQ()) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
        // This two-argument call resolves to Drawable's own member, not back to this extension.
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    return this
}

@Suppress("NOTHING_TO_INLINE")
private inline fun isVersionGreaterOrEqualQ() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * GONE, not INVISIBLE, so a hidden arrow takes no space.
 */
internal fun getTrendVisibility(
    currentValue: CurrentValue,
) = if (currentValue.trendDirection == TrendDirection.UNKNOWN) View.GONE else View.VISIBLE

/**
 * Infix and binds tighter than ==, so the night bits are masked before the comparison.
 */
internal fun Context.isDarkTheme() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
        Configuration.UI_MODE_NIGHT_YES
