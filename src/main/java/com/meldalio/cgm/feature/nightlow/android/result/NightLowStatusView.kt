/*
 * Shows the night low forecast's current state as an image, a headline and a description, all
 * picked from the type of a NightLowException. A host must call init to supply the resource,
 * settings and formatting helpers before it assigns currentStatus. Each assignment runs the three
 * lookup methods and pushes their results straight into the inflated layout. Glucose thresholds
 * are formatted in the user's current display unit, and the out-of-time message shows a fixed
 * evening-to-night window.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.cgm.common.nightlow.NightLowAlgoException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.AlreadyHypoException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.CarbsIntakeException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.GeneralUnknownException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.InsulinIntakeException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.NotEnoughDataException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.OutsideOfTimeException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException.ShortTermPredictionHighRiskException
import com.meldalio.cgm.common.nightlow.NightLowConstants
import com.meldalio.cgm.common.nightlow.NightLowException
import com.meldalio.cgm.common.nightlow.NotRequestedException
import com.meldalio.cgm.common.nightlow.OfflineNightLowException
import com.meldalio.cgm.common.nightlow.UnknownException
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmNightlowErrorMessageViewBinding
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.time.LocalTime

class NightLowStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout during construction, so the binding's views exist before init or any status
     * change.
     */
    private val binding = CgmNightlowErrorMessageViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true,
    )

    /**
     * These helpers are lateinit and filled only by init, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var cgmSettingsProvider: CgmSettingsProvider
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter
    private lateinit var shortTimeFormatter: ShortTimeFormatter

    /**
     * The initial NotRequestedException is stored by the property initializer, which bypasses the
     * custom setter. The views therefore keep their layout defaults until the first explicit
     * assignment.
     */
    var currentStatus: NightLowException = NotRequestedException()
        set(value) {
            // The field is stored before the views are updated, so a lookup that throws (for
            // example before init) still leaves the new status recorded.
            field = value
            binding.ivStatusImage.setImageResource(getImageRes(value))
            binding.tvHeadline.setText(getHeadline(value))
            // Description text is computed once per assignment. A later change to the glucose
            // display unit is only shown after currentStatus is set again.
            binding.tvDescription.text = getDescription(value)
        }

    /**
     * Must run before the first assignment to currentStatus, because getHeadline, getDescription
     * and formatOutOfTimeMessage all read these helpers.
     */
    fun init(
        resourceProvider: ResourceProvider,
        cgmSettingsProvider: CgmSettingsProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
        shortTimeFormatter: ShortTimeFormatter,
    ) {
        this.resourceProvider = resourceProvider
        this.cgmSettingsProvider = cgmSettingsProvider
        this.glucoseConcentrationFormatter = glucoseConcentrationFormatter
        this.shortTimeFormatter = shortTimeFormatter
    }

    /**
     * With no else branch, this when must cover every NightLowException subtype. Adding a subtype
     * breaks compilation here and in the two text lookups until it is mapped. AlreadyHypoException
     * and ShortTermPredictionHighRiskException share one image but get different text.
     */
    @DrawableRes
    private fun getImageRes(status: NightLowException): Int = when (status) {
        is NotRequestedException -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_forecast_your_night
        is OfflineNightLowException -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_offline
        is OutsideOfTimeException -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_outside_of_time
        is NotEnoughDataException -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_not_enough_data
        is AlreadyHypoException,
        is ShortTermPredictionHighRiskException,
        -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_below_70
        is CarbsIntakeException, is InsulinIntakeException -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_carbs_or_insulin_intake
        is GeneralUnknownException, is UnknownException, is NightLowAlgoException.UnknownException -> com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_unknown_error
    }

    /**
     * Only the AlreadyHypoException headline embeds a value: NIGHT_LOW_MIN_GLUCOSE, formatted with
     * its unit in the display unit read from the settings at call time.
     */
    private fun getHeadline(status: NightLowException): CharSequence = when (status) {
        is NotRequestedException -> resourceProvider.getString(R.string.CGM_forecastYourNight)
        is OfflineNightLowException -> resourceProvider.getString(R.string.CGM_areYouOnline)
        is OutsideOfTimeException -> resourceProvider.getString(R.string.CGM_notAvailableYet)
        is NotEnoughDataException -> resourceProvider.getString(R.string.CGM_notEnoughData)
        is AlreadyHypoException -> resourceProvider.getString(
            R.string.CGM_lowGlucoseErrorMessage,
            glucoseConcentrationFormatter.formatValueWithUnit(
                NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                cgmSettingsProvider.cgmSettings.value.gcDisplayUnit,
            ),
        )
        is ShortTermPredictionHighRiskException -> resourceProvider.getString(R.string.CGM_predictionLowErrorMessage)
        is InsulinIntakeException, is CarbsIntakeException -> resourceProvider.getString(R.string.CGM_carbsInsulinIntakeDetected)
        is GeneralUnknownException, is UnknownException, is NightLowAlgoException.UnknownException -> resourceProvider.getString(R.string.CGM_somethingWentWrong)
    }

    /**
     * Both low-glucose cases fill their description with the same formatted NIGHT_LOW_MIN_GLUCOSE
     * value. The out-of-time case delegates to formatOutOfTimeMessage because its text also needs
     * formatted times and markdown.
     */
    private fun getDescription(status: NightLowException): CharSequence = when (status) {
        is NotRequestedException -> resourceProvider.getString(R.string.CGM_calculateRisk)
        is OfflineNightLowException -> resourceProvider.getString(R.string.CGM_areYouOnlineTextNLF)
        is OutsideOfTimeException -> formatOutOfTimeMessage()
        is NotEnoughDataException -> resourceProvider.getString(R.string.CGM_notEnoughDataText)
        is AlreadyHypoException -> resourceProvider.getString(
            R.string.CGM_lowGlucoseErrorMessageText,
            glucoseConcentrationFormatter.formatValueWithUnit(
                NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                cgmSettingsProvider.cgmSettings.value.gcDisplayUnit,
            ),
        )
        is ShortTermPredictionHighRiskException -> resourceProvider.getString(
            R.string.CGM_predictionLowErrorMessageText,
            glucoseConcentrationFormatter.formatValueWithUnit(
                NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                cgmSettingsProvider.cgmSettings.value.gcDisplayUnit,
            ),
        )
        is InsulinIntakeException, is CarbsIntakeException -> resourceProvider.getString(R.string.CGM_carbsInsulinIntakeDetectedText)
        is GeneralUnknownException, is UnknownException, is NightLowAlgoException.UnknownException -> resourceProvider.getString(R.string.CGM_somethingWentWrongText)
    }

    /**
     * The two formatted times fill the string's arguments in order, start first and end second,
     * and getMarkdown returns styled text rather than a plain string.
     */
    private fun formatOutOfTimeMessage(): CharSequence = resourceProvider.getMarkdown(
        R.string.CGM_notAvailableYetTextHours,
        shortTimeFormatter.format(NIGHT_LOW_AVAILABLE_FROM),
        shortTimeFormatter.format(NIGHT_LOW_AVAILABLE_UNTIL),
    )

    companion object {
        // The window start, 21:00, is later in the day than its end, 02:00, so the range crosses
        // midnight. Here it is used only to build the message text.
        private val NIGHT_LOW_AVAILABLE_FROM = LocalTime.of(21, 0)
        private val NIGHT_LOW_AVAILABLE_UNTIL = LocalTime.of(2, 0)
    }
}
