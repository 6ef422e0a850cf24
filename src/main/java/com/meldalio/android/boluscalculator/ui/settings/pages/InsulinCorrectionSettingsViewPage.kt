/*
 * Adapts the shared time-dependent settings page to the insulin correction factor. The base page
 * drives the flow, and this class only answers its hooks: the stored serialized correction factor
 * string, the title and explanation text, and the list and single-entry input views to use. Each
 * view hook builds a new view instance on every call. Resetting sets the stored string to null.
 * The page reports itself under its own page name and tracking identifier.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.InsulinCorrectionTimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.TimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.InsulinCorrectionTimeDependentValueInputView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.TimeDependentValueInputView

class InsulinCorrectionSettingsViewPage(context : Context, bolusCalculatorSettings: BolusCalculatorSettings)
    : BaseTimeDependentValueSettingsViewPage(context, bolusCalculatorSettings) {

    override fun getRelevantTimeDependentSettings(): String? {
        return settings.timeDependentCorrectionFactorGsonString
    }

    override fun getTitleText(): String {
        return context.getString(R.string.bolusCalculatorSettingsInsulinCorrectionFactorTitle)
    }

    override fun getExplanationText(): String {
        return context.getString(R.string.bolusCalculatorSettingsInsulinCorrectionFactorExplanation)
    }

    override fun getTimeDependentValueListView(): TimeDependentValueListView {
        return InsulinCorrectionTimeDependentValueListView(context)
    }

    override fun getTimeDependentSingleValueView(): TimeDependentValueInputView {
        return InsulinCorrectionTimeDependentValueInputView(context)
    }

    override fun resetCorrespondAttribute() {
        // After this, getRelevantTimeDependentSettings returns null until a new value is stored.
        settings.timeDependentCorrectionFactorGsonString = null
    }

    override fun getPageName(): String = "INSULIN CORRECTION FACTOR PAGE"

    override val trackingIdentifier: String
        get() = "insulinCorrectionFactor"
}
