/*
 * Maps a CGM current value and its trend direction to Android resource IDs for display. The two
 * trend extensions each give one drawable or string per direction. getResources first picks a
 * foreground palette and a background color from the dark-mode flag. It then chooses a label and a
 * color for each CurrentValue subtype and attaches the same trend arrow and description to every
 * result.
 */
package com.meldalio.cgm.common.currentstatus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.measurementext.toColorRes
import com.meldalio.cgm.common.measurementext.toDescriptionStringRes
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.cgm.common.strings.R.string as Strings
import com.meldalio.resources.colors.R.color as Colors

@get:DrawableRes
val TrendDirection.arrowIconRes: Int
    get() = when (this) {
        TrendDirection.STABLE -> R.drawable.cgm_trend_stable
        TrendDirection.RISING -> R.drawable.cgm_trend_rising
        TrendDirection.RISING_FAST -> R.drawable.cgm_trend_rising_fast
        TrendDirection.FALLING -> R.drawable.cgm_trend_falling
        TrendDirection.FALLING_FAST -> R.drawable.cgm_trend_falling_fast
        // UNKNOWN reuses the stable arrow, so only its content description tells it apart from
        // STABLE.
        TrendDirection.UNKNOWN -> R.drawable.cgm_trend_stable
    }

@get:StringRes
val TrendDirection.contentDescription: Int
    get() = when (this) {
        TrendDirection.STABLE -> Strings.CGM_steady
        TrendDirection.RISING -> Strings.CGM_rising
        TrendDirection.RISING_FAST -> Strings.CGM_risingQuickly
        TrendDirection.FALLING -> Strings.CGM_falling
        TrendDirection.FALLING_FAST -> Strings.CGM_fallingQuickly
        // UNKNOWN announces the no-values text instead of a direction.
        TrendDirection.UNKNOWN -> Strings.CGM_noValues
    }

fun CurrentValue.getResources(settings: CgmSettings, isDarkMode: Boolean): CurrentValueRes {
    val colors = when {
        // The palette is chosen once here and shared by every branch below.
        isDarkMode -> GlucoseConcentrationColors.Foreground.Dark
        else -> GlucoseConcentrationColors.Foreground.Light
    }
    val darkModeBackgroundColorRes = when {
        isDarkMode -> Colors.mywhite
        else -> Colors.mymidnight
    }
    // Both trend resources are computed before the subtype branch, so NoValue, TooHigh and TooLow
    // results carry the trend's arrow and description as well.
    val contentDescription = trendDirection.contentDescription
    val arrowIcon = trendDirection.arrowIconRes
    return when (this) {
        is CurrentValue.TooHigh -> CurrentValueRes(
            Strings.CGM_veryHigh,
            colors.veryHighColorRes,
            darkModeBackgroundColorRes,
            contentDescription,
            arrowIcon
        )
        is CurrentValue.TooLow -> CurrentValueRes(
            Strings.CGM_veryLow,
            colors.veryLowColorRes,
            darkModeBackgroundColorRes,
            contentDescription,
            arrowIcon
        )
        is CurrentValue.NoValue -> CurrentValueRes(
            when (noValueReason) {
                is NoValueReason.InWarmUp -> Strings.CGM_firstValueIn
                else -> Strings.CGM_noValues
            },
            colors.unknownColorRes,
            darkModeBackgroundColorRes,
            contentDescription,
            arrowIcon
        )
        is CurrentValue.Valid -> {
            // channel1 is read as mg/dL so that the settings-based description and color lookups
            // can classify it.
            val concentration = GlucoseConcentration.fromMgDl(
                this.value.safeValue.value.channel1.toDouble()
            )
            // Unlike the fixed labels above, a Valid reading gets its label and color from the
            // concentration checked against the settings.
            CurrentValueRes(
                concentration.toDescriptionStringRes(settings),
                concentration.toColorRes(settings, colors),
                darkModeBackgroundColorRes,
                contentDescription,
                arrowIcon
            )
        }
    }
}
