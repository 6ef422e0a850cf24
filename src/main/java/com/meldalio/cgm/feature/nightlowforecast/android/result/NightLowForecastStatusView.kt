/*
 * Shows one "forecast not available" state as an image, a headline and a description inside an
 * inflated error-message layout. Callers must call init with the resource provider, settings
 * provider, glucose formatter and time formatter before they assign currentStatus. The
 * currentStatus setter reads those lateinit fields and throws if any is unset. Each assignment
 * picks the drawable and both texts through three exhaustive when-mappings over NotAvailableReason
 * and writes them to the binding together. Glucose values in the texts use the display unit read
 * from the settings at the moment of assignment.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.cgm.common.nightlowforecast.NightLowConstants.NIGHT_LOW_MIN_GLUCOSE
import com.meldalio.cgm.common.nightlowforecast.NotAvailableReason
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R.string.CGM_areYouOnline
import com.meldalio.cgm.common.strings.R.string.CGM_areYouOnlineTextNLF
import com.meldalio.cgm.common.strings.R.string.CGM_calculateRisk
import com.meldalio.cgm.common.strings.R.string.CGM_carbsInsulinIntakeDetected
import com.meldalio.cgm.common.strings.R.string.CGM_carbsInsulinIntakeDetectedText
import com.meldalio.cgm.common.strings.R.string.CGM_forecastYourNight
import com.meldalio.cgm.common.strings.R.string.CGM_lowGlucoseErrorMessage
import com.meldalio.cgm.common.strings.R.string.CGM_lowGlucoseErrorMessageText
import com.meldalio.cgm.common.strings.R.string.CGM_notAvailableYet
import com.meldalio.cgm.common.strings.R.string.CGM_notAvailableYetTextHours
import com.meldalio.cgm.common.strings.R.string.CGM_notEnoughData
import com.meldalio.cgm.common.strings.R.string.CGM_notEnoughDataText
import com.meldalio.cgm.common.strings.R.string.CGM_predictionLowErrorMessage
import com.meldalio.cgm.common.strings.R.string.CGM_predictionLowErrorMessageText
import com.meldalio.cgm.common.strings.R.string.CGM_somethingWentWrong
import com.meldalio.cgm.common.strings.R.string.CGM_somethingWentWrongText
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmNlfErrorMessageViewBinding
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class NightLowForecastStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing attachToParent true adds the layout's views as children of this ConstraintLayout
     * during construction, before init has run.
     */
    private val binding = CgmNlfErrorMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Internal, so code in the same module can assign these directly as well as through init.
     */
    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var cgmSettingsProvider: CgmSettingsProvider
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter
    /**
     * Private, so init is the only way to set it; only the OUTSIDE_OF_TIME description reads it.
     */
    private lateinit var dateTimeFormatter: DateTimeFormatter

    /**
     * The initializer does not run the custom setter, so the views keep their layout defaults
     * until the first assignment; assigning the same value again still redraws all three views.
     */
    var currentStatus: NotAvailableReason = NotAvailableReason.NOT_REQUESTED
        set(value) {
            field = value

            binding.ivStatusImage.setImageResource(getImageRes(value))
            binding.tvHeadline.text = getHeadline(value)
            binding.tvDescription.text = getDescription(value)
        }

    /**
     * Some reasons share a drawable: both hypo reasons map to one image, and carbs and insulin
     * intake map to another.
     */
    @DrawableRes
    private fun getImageRes(reason: NotAvailableReason): Int = when (reason) {
        NotAvailableReason.NOT_REQUESTED -> R.drawable.cgm_nlf_forecast_your_night
        NotAvailableReason.OFFLINE -> R.drawable.cgm_nlf_offline
        NotAvailableReason.OUTSIDE_OF_TIME -> R.drawable.cgm_nlf_outside_of_time
        NotAvailableReason.ALREADY_HYPO -> R.drawable.cgm_nlf_below_70
        NotAvailableReason.GP_HYPO_PREDICT_AND_STHP_HIGH_RISK -> R.drawable.cgm_nlf_below_70
        NotAvailableReason.NOT_ENOUGH_DATA -> R.drawable.cgm_nlf_not_enough_data
        NotAvailableReason.CARBS_INTAKE -> R.drawable.cgm_nlf_carbs_or_insulin_intake
        NotAvailableReason.INSULIN_INTAKE -> R.drawable.cgm_nlf_carbs_or_insulin_intake
        NotAvailableReason.UNKNOWN_ERROR -> R.drawable.cgm_nlf_unknown_error
    }

    /**
     * Most headlines are plain strings; only ALREADY_HYPO fills in NIGHT_LOW_MIN_GLUCOSE,
     * formatted in the current display unit.
     */
    private fun getHeadline(reason: NotAvailableReason): CharSequence = when (reason) {
        NotAvailableReason.NOT_REQUESTED -> resourceProvider.getString(CGM_forecastYourNight)
        NotAvailableReason.OFFLINE -> resourceProvider.getString(CGM_areYouOnline)
        NotAvailableReason.OUTSIDE_OF_TIME -> resourceProvider.getString(CGM_notAvailableYet)
        NotAvailableReason.ALREADY_HYPO -> {
            resourceProvider.getString(
                CGM_lowGlucoseErrorMessage,
                formatToCurrentUnit(NIGHT_LOW_MIN_GLUCOSE)
            )
        }

        // This headline is fetched without format arguments, while its description below passes
        // the formatted minimum glucose.
        NotAvailableReason.GP_HYPO_PREDICT_AND_STHP_HIGH_RISK -> {
            resourceProvider.getString(
                CGM_predictionLowErrorMessage,
            )
        }

        NotAvailableReason.NOT_ENOUGH_DATA -> resourceProvider.getString(CGM_notEnoughData)
        NotAvailableReason.CARBS_INTAKE -> resourceProvider.getString(CGM_carbsInsulinIntakeDetected)
        NotAvailableReason.INSULIN_INTAKE -> resourceProvider.getString(CGM_carbsInsulinIntakeDetected)
        NotAvailableReason.UNKNOWN_ERROR -> resourceProvider.getString(CGM_somethingWentWrong)
    }

    /**
     * Follows the same reason order as the headlines; OUTSIDE_OF_TIME is the only entry built with
     * getMarkdown, which fills in the two availability times.
     */
    private fun getDescription(reason: NotAvailableReason): CharSequence = when (reason) {
        NotAvailableReason.NOT_REQUESTED -> resourceProvider.getString(CGM_calculateRisk)
        NotAvailableReason.OFFLINE -> resourceProvider.getString(CGM_areYouOnlineTextNLF)
        // With a formatter for a pattern such as HH:mm, the two arguments become 21:00 and 02:00,
        // a window that crosses midnight.
        NotAvailableReason.OUTSIDE_OF_TIME -> resourceProvider.getMarkdown(
            CGM_notAvailableYetTextHours,
            dateTimeFormatter.format(NIGHT_LOW_AVAILABLE_FROM),
            dateTimeFormatter.format(NIGHT_LOW_AVAILABLE_UNTIL)
        )

        NotAvailableReason.ALREADY_HYPO -> {
            resourceProvider.getString(
                CGM_lowGlucoseErrorMessageText,
                formatToCurrentUnit(NIGHT_LOW_MIN_GLUCOSE)
            )
        }

        NotAvailableReason.GP_HYPO_PREDICT_AND_STHP_HIGH_RISK -> {
            resourceProvider.getString(
                CGM_predictionLowErrorMessageText,
                formatToCurrentUnit(NIGHT_LOW_MIN_GLUCOSE)
            )
        }

        NotAvailableReason.NOT_ENOUGH_DATA -> resourceProvider.getString(CGM_notEnoughDataText)
        NotAvailableReason.CARBS_INTAKE -> resourceProvider.getString(CGM_carbsInsulinIntakeDetectedText)
        NotAvailableReason.INSULIN_INTAKE -> resourceProvider.getString(
            CGM_carbsInsulinIntakeDetectedText
        )

        NotAvailableReason.UNKNOWN_ERROR -> resourceProvider.getString(CGM_somethingWentWrongText)
    }

    /**
     * Reads the unit from the settings state on each call, so a later unit change appears only
     * after currentStatus is assigned again.
     */
    private fun formatToCurrentUnit(value: GlucoseConcentration): CharSequence {
        val unit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
        return glucoseConcentrationFormatter.formatValueWithUnit(value, unit)
    }

    /**
     * Must run before the first currentStatus assignment; calling it again swaps the dependencies
     * but does not redraw until the next assignment.
     */
    fun init(
        resourceProvider: ResourceProvider,
        cgmSettingsProvider: CgmSettingsProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
        dateTimeFormatter: DateTimeFormatter,
    ) {
        this.resourceProvider = resourceProvider
        this.cgmSettingsProvider = cgmSettingsProvider
        this.glucoseConcentrationFormatter = glucoseConcentrationFormatter
        this.dateTimeFormatter = dateTimeFormatter
    }

    companion object {
        /**
         * FROM falls later in the day than UNTIL; both are used here only as formatted display
         * text, never compared as a range.
         */
        private val NIGHT_LOW_AVAILABLE_FROM = LocalTime.of(21, 0)
        private val NIGHT_LOW_AVAILABLE_UNTIL = LocalTime.of(2, 0)
    }
}
