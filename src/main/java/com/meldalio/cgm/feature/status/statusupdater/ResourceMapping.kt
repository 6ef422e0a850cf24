/*
 * Turns a current CGM value into display resources. getResources picks a header string and a value
 * color by the kind of value, and a unit color by theme. It takes the arrow rotation and
 * description from the trend direction through the two extension properties below. The helpers in
 * Utils resolve the resulting CurrentValueRes into text, colors and a rotated bitmap.
 */
package com.meldalio.cgm.feature.status.statusupdater

import com.meldalio.cgm.common.currentstatus.CurrentValue
import androidx.annotation.StringRes
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.measurementext.toColorRes
import com.meldalio.cgm.common.measurementext.toDescriptionStringRes
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration

// Trend arrow rotation in degrees
const val RISING_FAST = -90
/**
 * Bitmap.rotate applies these angles with Matrix.postRotate, so negative angles turn the arrow
 * counter-clockwise on screen and positive ones turn it clockwise.
 */
const val RISING = -45
const val STABLE = 0
const val FALLING = 45
const val FALLING_FAST = 90

/**
 * UNKNOWN shares STABLE's angle of 0, and getTrendVisibility hides the arrow for UNKNOWN anyway.
 */
@ArrowDirection
val TrendDirection.arrowRotation: Int
    get() = when (this) {
        TrendDirection.RISING_FAST -> RISING_FAST
        TrendDirection.RISING -> RISING
        TrendDirection.FALLING -> FALLING
        TrendDirection.FALLING_FAST -> FALLING_FAST
        TrendDirection.STABLE, TrendDirection.UNKNOWN -> STABLE
    }

/**
 * UNKNOWN maps to the same no-values string that getResources uses as a NoValue header.
 */
@StringRes
val TrendDirection.contentDescription: Int
    get() = when (this) {
        TrendDirection.STABLE -> R.string.CGM_steady
        TrendDirection.RISING -> R.string.CGM_rising
        TrendDirection.RISING_FAST -> R.string.CGM_risingQuickly
        TrendDirection.FALLING -> R.string.CGM_falling
        TrendDirection.FALLING_FAST -> R.string.CGM_fallingQuickly
        TrendDirection.UNKNOWN -> R.string.CGM_noValues
    }

/**
 * Every branch shares the unit color, trend description and rotation; only the header and value
 * color depend on the kind of value. Example: a Valid value with FALLING_FAST in dark mode gets
 * rotation 90, CGM_fallingQuickly, mywhite units and a value color from the dark foreground set.
 */
fun CurrentValue.getResources(
    settings: CgmSettings,
    isDarkMode: Boolean,
): CurrentValueRes {
    val unitColorRes = if (isDarkMode) {
        com.meldalio.resources.colors.R.color.mywhite
    } else {
        com.meldalio.resources.colors.R.color.mymidnight
    }
    val contentDescription = trendDirection.contentDescription
    val arrowRotation = trendDirection.arrowRotation

    val colors = if (isDarkMode) GlucoseConcentrationColors.Foreground.Dark else GlucoseConcentrationColors.Foreground.Light

    return when (this) {
        is CurrentValue.NoValue -> {
            // The warm-up header is the only NoValue header that differs; getHeaderText can pass
            // the remaining warm-up time as its format argument.
            CurrentValueRes(
                headerStringRes = if (this.noValueReason is StatusViewModel.NoValueReason.InWarmUp) {
                    R.string.CGM_firstValueIn
                } else {
                    R.string.CGM_noValues
                },
                valueColorRes = colors.unknownColorRes,
                unitColorRes = unitColorRes,
                arrowContentDescriptionRes = contentDescription,
                arrowRotation = arrowRotation
            )
        }
        is CurrentValue.TooLow -> {
            CurrentValueRes(
                headerStringRes = R.string.CGM_veryLow,
                valueColorRes = colors.veryLowColorRes,
                unitColorRes = unitColorRes,
                arrowContentDescriptionRes = contentDescription,
                arrowRotation = arrowRotation
            )
        }
        is CurrentValue.TooHigh -> {
            CurrentValueRes(
                headerStringRes = R.string.CGM_veryHigh,
                valueColorRes = colors.veryHighColorRes,
                unitColorRes = unitColorRes,
                arrowContentDescriptionRes = contentDescription,
                arrowRotation = arrowRotation
            )
        }
        is CurrentValue.Valid -> {
            // channel1 is read as mg/dL. The header and color then depend on that concentration
            // and on the settings.
            val gc = GlucoseConcentration.fromMgDl(value.safeValue.value.channel1.toDouble())
            CurrentValueRes(
                headerStringRes = gc.toDescriptionStringRes(settings),
                valueColorRes = gc.toColorRes(settings, colors),
                unitColorRes = unitColorRes,
                arrowContentDescriptionRes = contentDescription,
                arrowRotation = arrowRotation
            )
        }
    }
}
