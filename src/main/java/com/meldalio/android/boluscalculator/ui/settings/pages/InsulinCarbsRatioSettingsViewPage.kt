/*
 * Adapts the shared time-dependent settings page to carbs-to-insulin ratios. The stored ratio
 * string is read and cleared here, and the matching list and input views are built. Unlike the
 * target and correction pages, the explanation text depends on two other settings, the carbs
 * display unit and the carbs ratio. For non-gram units it also uses CarbRatioHelper to look up the
 * unit's display name.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.carb.CarbRatioHelper
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.CarbsInsulinRatioTimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.TimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.CarbsInsulinRatioTimeDependentValueInputView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.TimeDependentValueInputView

class InsulinCarbsRatioSettingsViewPage(context : Context, bolusCalculatorSettings: BolusCalculatorSettings)
    : BaseTimeDependentValueSettingsViewPage(context, bolusCalculatorSettings) {

    /**
     * The helper resolves the display name of a non-gram carbs unit for the explanation text.
     */
    val carbRatioHelper : CarbRatioHelper = CarbRatioHelper()

    override fun getRelevantTimeDependentSettings(): String? {
        return settings.timeDependentCarbsInsulinRatioGsonString
    }

    override fun getTitleText(): String {
        return context.getString(R.string.bolusCalculatorSettingsCarbsInsulinRatioTitle)
    }

    override fun getExplanationText(): String {
        // If either the unit or the ratio is null, the method falls through to the empty string at
        // the end, so the page shows no explanation.
        if (settings.carbsDisplayUnit != null && settings.carbsRatio != null) {
            return if (settings.carbsDisplayUnit == "g") {
                context.getString(R.string.bolusCalculatorSettingsCarbsInsulinRatioExplanationGrams)
            } else {
                // The exchanges text is a format string. For a non-gram unit id, the name the
                // helper returns for that id is substituted into it.
                String.format(context.getString(
                    R.string.bolusCalculatorSettingsCarbsInsulinRatioExplanationExchanges),
                    carbRatioHelper.getCarbRatioForId(settings.carbsDisplayUnit!!)!!.name)
            }
        }
        return ""
    }

    override fun getTimeDependentValueListView(): TimeDependentValueListView {
        return CarbsInsulinRatioTimeDependentValueListView(context)
    }

    override fun getTimeDependentSingleValueView(): TimeDependentValueInputView {
        return CarbsInsulinRatioTimeDependentValueInputView(context)
    }

    override fun resetCorrespondAttribute() {
        settings.timeDependentCarbsInsulinRatioGsonString = null;
    }

    override fun getPageName(): String = "CARBS INSULIN RATIO PAGE"

    override val trackingIdentifier: String
        get() = "carbsInsulinRatio"
}
