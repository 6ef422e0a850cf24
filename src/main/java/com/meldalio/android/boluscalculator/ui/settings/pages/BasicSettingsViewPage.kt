/*
 * Builds the general therapy settings page by inflating its layout, binding each chooser to the
 * shared settings object and registering it with the base page as a validatable view. Some
 * defaults are written into settings before the chooser that reads them is initialised: insulin
 * precision 0.1 and carbs unit "g". Two choosers react to selections. A blood glucose unit pick
 * refreshes the hypo chooser, and a carbs unit pick forces the ratio to 1 for grams and then shows
 * or hides the ratio row. Three help buttons report an event to the tracker listener, if one is
 * set, and open a bottom sheet with a title and an explanation.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldalio.android.boluscalculator.BolusCalculatorEventTracker
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.extensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.settings.SettingsConfig
import com.meldalio.android.boluscalculator.ui.settings.view.choosers.CarbsRatioChooserView
import com.meldalio.android.boluscalculator.ui.settings.view.choosers.ChooserView

class BasicSettingsViewPage(context : Context, bolusCalculatorSettings: BolusCalculatorSettings)
    : BaseBolusSettingsViewPage(bolusCalculatorSettings, context) {
    private val diabetesTypeChooserView: ChooserView<*>
    private val insulinTypeChooserView: ChooserView<*>
    private val insulinActiveDurationChooserView: ChooserView<*>
    private val insulinPrecisionChooserView: ChooserView<*>
    private val hypoChooserView: ChooserView<*>
    /**
     * Parent row of carbsRatioView. refreshCarbsRatioView switches this row's visibility, not the
     * ratio view's own visibility.
     */
    private val carbRatioContainer: View
    private val carbsRatioView: CarbsRatioChooserView
    private val bgUnitChooserView : ChooserView<*>
    private val carbsUnitChooserView: ChooserView<*>

    init {
        inflate(context, R.layout.bc_fragment_bolus_calculator_basic_settings_layout, this)
        diabetesTypeChooserView = find(R.id.bc_settings_chooser_diabetes_type)
        diabetesTypeChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(diabetesTypeChooserView)

        insulinTypeChooserView = find(R.id.bc_settings_chooser_insulin_type)
        insulinTypeChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(insulinTypeChooserView)

        insulinActiveDurationChooserView = find(R.id.bc_settings_chooser_insulin_duration)
        insulinActiveDurationChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(insulinActiveDurationChooserView)

        insulinPrecisionChooserView = find(R.id.bc_settings_chooser_insulin_precision)
        // This must run before initViewWithSettings so that, when no precision is stored, the
        // chooser reads 0.1 instead of null.
        this.setDefaultInsulinPrecisionIfNull()
        insulinPrecisionChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(insulinPrecisionChooserView)

        hypoChooserView = find(R.id.bc_settings_chooser_hypo)
        hypoChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(hypoChooserView)

        carbRatioContainer = find(R.id.bc_settings_chooser_carbs_ratio_container)
        carbsRatioView = find(R.id.bc_settings_chooser_carbs_ratio)
        carbsRatioView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(carbsRatioView)

        bgUnitChooserView = find(R.id.bc_settings_chooser_bg_unit)
        bgUnitChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(bgUnitChooserView)
        // After each blood glucose unit pick, the hypo chooser is refreshed so it re-renders
        // against the settings the bg unit chooser has just updated.
        bgUnitChooserView.onItemSelectedListener = object : ChooserView.OnItemSelectedListener {
            override fun onAfterItemSelected() {
                hypoChooserView.refreshView()
            }
        }

        // This sets the grams default before the carbs unit chooser is initialised. As a result,
        // neither the chooser nor the gram checks below start from a null unit.
        if (settings.carbsDisplayUnit == null) {
            settings.carbsDisplayUnit = "g"
        }
        carbsUnitChooserView = find(R.id.bc_settings_chooser_carbs_unit)
        carbsUnitChooserView.initViewWithSettings(bolusCalculatorSettings)
        registerValidatableView(carbsUnitChooserView)
        carbsUnitChooserView.onItemSelectedListener = object : ChooserView.OnItemSelectedListener {
            override fun onAfterItemSelected() {
                correctCarbsRatioIfGrams()
                refreshCarbsRatioView()
            }
        }

        // Order matters: the ratio is forced to 1 for grams before the first refresh hides or
        // shows the ratio row. This correction runs at construction and after each carbs unit selection.
        correctCarbsRatioIfGrams()
        refreshCarbsRatioView()

        find<View>(R.id.bc_settings_chooser_hypo_help).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Because of the safe call, no event is reported when no tracker listener is set,
                // but the help sheet still opens.
                BolusCalculatorEventTracker.evenTrackerListener?.onExtraInfoDisplayed("hypo")
                showBottomSheetDialog(context.getString(R.string.bolusCalculatorSettingsBloodGlucoseHypo),
                    context.getString(R.string.bolusCalculatorSettingsCoreHypoExplanation))
            }
        })

        find<View>(R.id.bc_settings_chooser_carbs_ratio_help).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                BolusCalculatorEventTracker.evenTrackerListener?.onExtraInfoDisplayed("carbsRatio")
                showBottomSheetDialog(context.getString(R.string.bolusCalculatorSettingsCarbsDisplayRatio),
                    context.getString(R.string.bolusCalculatorSettingsSectionFooterCarbs))
            }
        })

        find<View>(R.id.bc_settings_chooser_insulinprecision_help).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                BolusCalculatorEventTracker.evenTrackerListener?.onExtraInfoDisplayed("insulinPrecision")
                showBottomSheetDialog(context.getString(R.string.bolusCalculatorSettingsInsulinPrecision),
                    context.getString(R.string.bolusCalculatorSettingsSectionFooterInsulin))
            }
        })
    }

    /**
     * The precision is only filled in when it is null, so a stored value such as 0.5 is kept as it
     * is.
     */
    private fun setDefaultInsulinPrecisionIfNull() {
        if (settings.insulinPrecision == null) {
            settings.insulinPrecision = 0.1
        }
    }

    // Grams always use a carbs ratio of 1
    private fun correctCarbsRatioIfGrams() {
        // For example, unit "g" with a ratio of 10 or null becomes 1. A non-gram unit keeps
        // whatever ratio it has, including null.
        if ((settings.carbsDisplayUnit == "g") && (settings.carbsRatio == null || settings.carbsRatio != 1)) {
            settings.carbsRatio = 1
        }
    }

    /**
     * The ratio chooser is refreshed first. Then the whole row is set to GONE, taking no space,
     * for grams, and set to VISIBLE for any other unit, including null.
     */
    private fun refreshCarbsRatioView() {
        carbsRatioView.refreshView()
        if (settings.carbsDisplayUnit == "g") {
            carbRatioContainer.visibility = GONE
        } else {
            carbRatioContainer.visibility = VISIBLE
        }
    }

    /**
     * A page refresh only requests the soft input hidden; the choosers are not reloaded from
     * settings here.
     */
    override fun refreshView(config: SettingsConfig) {
        setSoftInputVisibility(false)
    }

    /**
     * Each call builds a new dialog and inflates the help layout without a parent. The title and
     * body text are filled in before the sheet is shown.
     */
    private fun showBottomSheetDialog(bottomHeadline: String, bottomText: String) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val bottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.bc_bottom_sheet_help_layout,
            null
        )
        bottomSheetView.find<TextView>(R.id.bc_bottom_sheet_title).text = bottomHeadline
        bottomSheetView.find<TextView>(R.id.bc_bottom_sheet_text).text = bottomText
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    override fun getPageName(): String = "GENERAL THERAPY PAGE"
}
