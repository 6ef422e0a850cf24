/*
 * Adapts the shared time-dependent settings page to blood glucose targets. The base page drives
 * the flow, and this class only answers its hooks: the stored serialized target string, the title
 * and explanation text, and the list and single-entry input views to use. Each view hook builds a
 * new view instance on every call. Resetting clears the stored target string to null. The page
 * reports itself under its own page name and tracking identifier.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.BloodGlucoseTargetTimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.TimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.BloodGlucoseTargetTimeDependentValueInputView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.TimeDependentValueInputView

class BloodGlucoseTargetSettingsViewPage(context : Context, bolusCalculatorSettings: BolusCalculatorSettings)
    : BaseTimeDependentValueSettingsViewPage(context, bolusCalculatorSettings) {

    /**
     * The result may be null when nothing is stored, which is also the state
     * resetCorrespondAttribute leaves behind.
     */
    override fun getRelevantTimeDependentSettings(): String? {
        return settings.timeDependentBloodGlucoseTargetGsonString
    }

    override fun getTitleText(): String {
        return context.getString(R.string.bolusCalculatorSettingsBloodGlucoseTargetTitle)
    }

    override fun getExplanationText(): String {
        return context.getString(R.string.bolusCalculatorSettingsBloodGlucoseTargetExplanation)
    }

    override fun getTimeDependentValueListView(): TimeDependentValueListView {
        return BloodGlucoseTargetTimeDependentValueListView(context)
    }

    override fun getTimeDependentSingleValueView(): TimeDependentValueInputView {
        return BloodGlucoseTargetTimeDependentValueInputView(context)
    }

    override fun resetCorrespondAttribute() {
        settings.timeDependentBloodGlucoseTargetGsonString = null
    }

    override fun getPageName(): String = "BG TARGET PAGE"

    override val trackingIdentifier: String
        get() = "bloodGlucoseTarget"
}
