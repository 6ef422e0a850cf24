/*
 * Renders the current glucose reading into either a notification's RemoteViews or an in-app status
 * view binding. The public update picks the path by target type. Both paths resolve a
 * CurrentValueRes from the value and settings, then fill the value text, unit text, colours, a
 * tinted and rotated trend-arrow bitmap and accessibility descriptions through the shared private
 * helpers. The notification path skips the header and unit colour that the in-app path sets.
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
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.meldalio.cgm.common.currentstatus.StatusUpdater
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.currentstatus.UpdateableViews
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.status.R as StatusR
import com.meldalio.cgm.feature.status.databinding.CgmStatusViewBinding
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class DefaultStatusUpdater(
    private val context: Context,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter
) : StatusUpdater {

    override fun update(
        target: UpdateableViews,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings
    ) {
        // Only the two DefaultUpdateableViews cases are handled; any other UpdateableViews
        // implementation matches no branch and the call does nothing.
        when (target) {
            is DefaultUpdateableViews.NotificationView -> update(target, currentValue, cgmSettings)
            is DefaultUpdateableViews.StatusView -> update(target.binding, currentValue, cgmSettings)
        }
    }

    private fun update(
        target: DefaultUpdateableViews.NotificationView,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings
    ) {
        // Dark theme is read from the context's current configuration, so colours follow the
        // system night mode at the time of each update.
        val res = currentValue.getResources(cgmSettings, isDarkTheme())
        target.apply {
            setTextViewText(StatusR.id.value, getValueText(currentValue, cgmSettings))
            // Views are reused across updates, so the description is cleared for real values;
            // otherwise one set by an earlier NoValue update would remain.
            if (currentValue is CurrentValue.NoValue) {
                setContentDescription(StatusR.id.value, getContentDescription(res))
            } else {
                setContentDescription(StatusR.id.value, null)
            }
            setTextColor(StatusR.id.value, getValueColor(res))
            setTextViewText(StatusR.id.unit, getUnitText(cgmSettings))
            // The arrow reaches the notification as a finished bitmap, already tinted and rotated
            // here, built from the remote variant of the icon.
            setImageViewBitmap(StatusR.id.trendArrow, getTrendBitmap(res, StatusR.drawable.cgm_ic_trend_remote))
            setContentDescription(StatusR.id.trendArrow, getContentDescription(res))
            setViewVisibility(StatusR.id.trendArrow, getTrendVisibility(currentValue))
        }
    }

    private fun update(
        target: CgmStatusViewBinding,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings
    ) {
        // This path always resolves resources with the dark-theme flag set to false, whatever the
        // system night mode.
        val res = currentValue.getResources(cgmSettings, false)
        target.header.text = getHeaderText(res)
        target.value.text = getValueText(currentValue, cgmSettings)
        if (currentValue is CurrentValue.NoValue) {
            target.value.contentDescription = getContentDescription(res)
        } else {
            target.value.contentDescription = null
        }
        target.value.setTextColor(getValueColor(res))
        target.unit.text = getUnitText(cgmSettings)
        target.unit.setTextColor(getUnitColor(res))
        target.trendArrow.setImageBitmap(getTrendBitmap(res, StatusR.drawable.cgm_ic_trend))
        target.trendArrow.contentDescription = getContentDescription(res)
        target.trendArrow.visibility = getTrendVisibility(currentValue)
    }

    private fun getValueText(currentValue: CurrentValue, cgmSettings: CgmSettings): CharSequence {
        return when (currentValue) {
            is CurrentValue.Valid -> {
                // Only channel1 of the reading's safeValue is shown. It is taken as mg/dL, and the
                // formatter converts it to the configured display unit and prints the number
                // without a unit label, which is set separately.
                val value = GlucoseConcentration.fromMgDl(currentValue.value.safeValue.channel1.toDouble())
                glucoseConcentrationFormatter.formatValueOnly(value, cgmSettings.gcDisplayUnit)
            }

            is CurrentValue.TooLow -> context.getString(R.string.CGM_valueLO)
            is CurrentValue.TooHigh -> context.getString(R.string.CGM_valueHI)
            is CurrentValue.NoValue -> context.getString(R.string.CGM_valueUnknown)
        }
    }

    /**
     * Tints the icon with the value colour, converts it to a bitmap and rotates it by the
     * resource's arrow rotation. For example, a 24×24 icon rotated 45 degrees yields a bitmap of
     * about 34×34, since the rotated bounds grow. A missing drawable throws from requireNotNull.
     */
    private fun getTrendBitmap(res: CurrentValueRes, @DrawableRes drawableRes: Int): Bitmap =
        requireNotNull(AppCompatResources.getDrawable(context, drawableRes))
            .setColorFilter(context.getColor(res.valueColorRes))
            .toBitmap()
            .rotate(res.arrowRotation)

    /**
     * An UNKNOWN trend removes the arrow from the layout entirely rather than leaving an empty
     * gap.
     */
    private fun getTrendVisibility(currentValue: CurrentValue): Int =
        if (currentValue.trendDirection != TrendDirection.UNKNOWN) View.VISIBLE else View.GONE

    private fun getHeaderText(res: CurrentValueRes): String = context.getString(res.headerStringRes)

    private fun getValueColor(res: CurrentValueRes): Int = context.getColor(res.valueColorRes)

    private fun getUnitColor(res: CurrentValueRes): Int = context.getColor(res.unitColorRes)

    private fun getUnitText(cgmSettings: CgmSettings): String =
        glucoseConcentrationFormatter.formatUnit(cgmSettings.gcDisplayUnit)

    private fun isVersionGreaterOrEqualQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * Masks uiMode to its night bits so that other flags in the same field do not affect the
     * comparison.
     */
    private fun isDarkTheme(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun getContentDescription(res: CurrentValueRes): String = context.getString(res.arrowContentDescriptionRes)

    /**
     * SRC_IN keeps the icon's shape from its alpha and replaces its colours with the given one.
     * The two-argument call on older versions resolves to Drawable's own member method, not to
     * this one-argument extension.
     */
    private fun Drawable.setColorFilter(color: Int): Drawable = apply {
        if (isVersionGreaterOrEqualQ()) {
            colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun Bitmap.rotate(degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Passing false for the filter flag means the rotated pixels are not smoothed.
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }
}
