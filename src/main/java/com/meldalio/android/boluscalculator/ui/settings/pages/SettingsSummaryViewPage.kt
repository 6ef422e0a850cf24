/*
 * Shows a read-only summary of the bolus calculator settings as one settings page. The constructor
 * inflates the summary layout and caches its text views. refreshView then hides the soft keyboard,
 * picks the heading from the config flags, writes the single-value settings and rebuilds the three
 * time-dependent lists. Each list is decoded from a serialized string in the settings and turned
 * into inflated rows by fillRows. Each row is labelled either "all day" or with a time range from
 * the shared UTC clock formatter. The settings are read again on every refresh, so the page shows
 * their values at that moment.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.extensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.SettingsNameMapper
import com.meldalio.android.boluscalculator.settings.TimeDependentValue
import com.meldalio.android.boluscalculator.settings.carb.CarbRatioHelper
import com.meldalio.android.boluscalculator.settings.serializer.TimeDependentValueSerializer
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsInsulinRatioFormatter
import com.meldalio.android.boluscalculator.ui.settings.SettingsConfig
import com.meldalio.android.boluscalculator.ui.util.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SettingsSummaryViewPage constructor(context: Context, settings: BolusCalculatorSettings) : BaseBolusSettingsViewPage(settings, context) {

    private val carbRatioHelper = CarbRatioHelper()
    /**
     * Both value formatters are built from the same settings object, so their output and unit
     * follow its current configuration.
     */
    private val carbInsulinRatioFormatter = CarbsInsulinRatioFormatter(settings)
    private val timeDependentValueSerializer = TimeDependentValueSerializer()
    /**
     * Formats seconds-from-midnight as a clock time, and it is only correct because init switches
     * it to UTC.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val bloodGlucoseFormatter = BloodGlucoseFormatter(settings)

    private val diabetesTypeText: TextView
    private val bgUnitText: TextView
    private val carbsUnitText: TextView
    private val hypoText: TextView
    private val insulinType: TextView
    private val insulinDurationText: TextView
    private val insulinPrecisionText: TextView
    private val titleText: TextView
    private val subTitleText: TextView

    init {
        inflate(context, R.layout.bc_fragment_bolus_calculator_settings_summary, this)
        diabetesTypeText = find(R.id.bc_settings_page_diabetes_type)
        bgUnitText = find(R.id.bc_settings_page_blood_glucose_unit)
        carbsUnitText = find(R.id.bc_settings_page_carbs_display_unit)
        hypoText = find(R.id.bc_settings_page_hypo)
        insulinType = find(R.id.bc_settings_page_insulin_type)
        insulinDurationText = find(R.id.bc_settings_page_insulin_duration)
        insulinPrecisionText = find(R.id.bc_settings_page_insulin_precision)
        titleText = find(R.id.bc_settings_page_summary_title)
        subTitleText = find(R.id.bc_settings_page_summary_sub_title)
        // UTC keeps the offset-from-midnight values free of local time zone shifts. For example,
        // 5400 seconds becomes Date(5400000), which prints as 01:30 whatever the device zone.
        timeFormatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun setTitles(config: SettingsConfig) {
        when {
            // Expired settings win over the review flag, since the when takes the first matching
            // branch.
            config.areSettingsExpired -> {
                titleText.text = context.getString(R.string.bolusCalculatorSettingsSummaryExplanationConfirm)
                subTitleText.text = context.getString(R.string.bolusCalculatorSettingsSummaryExplanationReview)
            }
            config.doSettingsNeedReview -> {
                titleText.text = context.getString(R.string.bolusCalculatorWarningReviewSettings)
                subTitleText.text = context.getString(R.string.bolusCalculatorWarningReviewSettingsExplanation)
            }
            else -> {
                titleText.text = context.getString(R.string.bolusCalculatorSettingsSummaryAlmostDone)
                subTitleText.text = context.getString(R.string.bolusCalculatorSettingsSummaryExplanationConfirm)
            }
        }
    }

    private fun fillStaticViews() {
        // diabetesType must be set before this page refreshes, because the !! throws otherwise.
        diabetesTypeText.text = SettingsNameMapper.getDiabetesTypeName(context, settings.diabetesType!!)
        bgUnitText.text = SettingsNameMapper.getBGUnit(settings.bloodGlucoseUnit)
        // When a display unit is set, the helper must know that id or the second !! throws.
        // Without a unit the field is blanked.
        carbsUnitText.text = if (settings.carbsDisplayUnit != null) carbRatioHelper.getCarbRatioForId(settings.carbsDisplayUnit!!)!!.name else ""
        hypoText.text = "${bloodGlucoseFormatter.formatValue(settings.hypo?.toDouble())} ${SettingsNameMapper.getBGUnit(settings.bloodGlucoseUnit)}"
        insulinType.text = SettingsNameMapper.getInsulinName(context, settings.insulin)
        // A missing duration is shown as zero seconds.
        insulinDurationText.text = TimeFormatter.formatSecondsToHourMinuteString((settings.activeInsulinDuration ?: 0).toInt())
        // A null precision leaves the view with null text.
        insulinPrecisionText.text = settings.insulinPrecision?.toString()
    }

    private fun fillTimeDependantViews() {
        fillCarbsInsulinHost()
        fillInsulinCorrectionHost()
        fillBloodGlucoseHost()
    }

    private fun fillCarbsInsulinHost() {
        // Without a display unit the carb ratio list keeps whatever rows it already had, since the
        // host is not cleared.
        if (settings.carbsDisplayUnit == null) return

        val host: LinearLayout = find(R.id.bc_settings_page_carbs_insulin_host)
        host.removeAllViews()
        // Gram based ratios show the carb unit, all others the insulin unit
        val unit = if (settings.carbsDisplayUnit.equals("g", false)) carbRatioHelper.getCarbRatioForId(settings.carbsDisplayUnit!!)!!.unit
        else carbInsulinRatioFormatter.insulinUnit

        // Rows come from the serialized carb-to-insulin ratio string in the settings, each value
        // followed by a space and the unit chosen above.
        fillRows(host, timeDependentValueSerializer.deSerializeTimeDependantValue(settings.timeDependentCarbsInsulinRatioGsonString)) {
            carbInsulinRatioFormatter.formatValue(it) + " " + unit
        }
    }

    private fun fillInsulinCorrectionHost() {
        val host: LinearLayout = find(R.id.bc_settings_page_insulin_correction_host)
        host.removeAllViews()
        fillRows(host, timeDependentValueSerializer.deSerializeTimeDependantValue(settings.timeDependentCorrectionFactorGsonString)) {
            // Correction factors and glucose targets share the blood glucose formatter and its
            // unit.
            bloodGlucoseFormatter.formatValue(it) + " " + bloodGlucoseFormatter.unit
        }
    }

    private fun fillBloodGlucoseHost() {
        val host: LinearLayout = find(R.id.bc_settings_page_blood_glucose_host)
        host.removeAllViews()
        fillRows(host, timeDependentValueSerializer.deSerializeTimeDependantValue(settings.timeDependentBloodGlucoseTargetGsonString)) {
            bloodGlucoseFormatter.formatValue(it) + " " + bloodGlucoseFormatter.unit
        }
    }

    // A single value is shown as valid all day, otherwise one row per time range
    private inline fun fillRows(host: ViewGroup, values: List<TimeDependentValue>, textValueFactory: (Double) -> String) {
        // Clearing here as well means rows cannot pile up across refreshes, even for a caller that
        // does not clear first.
        host.removeAllViews()
        // With exactly one entry, its own start and end are ignored and the row reads all day. An
        // empty list falls through to the loop and adds no rows.
        if (values.size == 1) {
            // Each row is inflated with a null parent, so it is attached only by the addView call
            // below.
            val view = inflate(context, R.layout.bc_time_dependant_settings_layout, null)
            val timeTextView = view.find<TextView>(R.id.time_dependant_host_time)
            val valueTextView = view.find<TextView>(R.id.time_dependant_host_value)
            timeTextView.text = context.getString(R.string.bolusCalculatorSettingsSummaryAllDay)
            valueTextView.text = textValueFactory(values[0].value)
            host.addView(view)
        } else {
            for (timeDependantValue in values) {
                val view = inflate(context, R.layout.bc_time_dependant_settings_layout, null)
                val timeTextView = view.find<TextView>(R.id.time_dependant_host_time)
                val valueTextView = view.find<TextView>(R.id.time_dependant_host_value)
                timeTextView.text = getTimeRangeString(timeDependantValue)
                valueTextView.text = textValueFactory(timeDependantValue.value)
                host.addView(view)
            }
        }
    }

    private fun getTimeRangeString(timeDependentValue: TimeDependentValue): String {
        // Seconds are turned into milliseconds for Date. An end of 86400 seconds prints as 00:00
        // because HH wraps at a full day.
        return timeFormatter.format(Date(timeDependentValue.startTimeFromDayInSecond.toLong() * 1000)) + " - " + timeFormatter.format(Date(timeDependentValue.endTimeFromDayInSecond.toLong() * 1000))
    }

    /**
     * Fixed label identifying this page.
     */
    override fun getPageName(): String {
        return "SUMMARY PAGE"
    }

    override fun refreshView(config: SettingsConfig) {
        // Hides the soft keyboard on entering this page, before the titles and lists are rebuilt.
        setSoftInputVisibility(false, this)
        setTitles(config)
        fillStaticViews()
        fillTimeDependantViews()
    }
}
