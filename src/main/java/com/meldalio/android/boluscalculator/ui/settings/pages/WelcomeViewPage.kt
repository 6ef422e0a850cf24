/*
 * Shows the introductory text of the settings flow as one settings page. It inflates the welcome
 * layout once and rewrites its single text view on each refresh.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.extensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.settings.SettingsConfig

class WelcomeViewPage constructor(context: Context, bolusCalculatorSettings: BolusCalculatorSettings) : BaseBolusSettingsViewPage(bolusCalculatorSettings, context) {

    private val introTextView: TextView

    init {
        FrameLayout.inflate(context, R.layout.bc_fragment_bolus_calculator_settings_welcome_layout, this)
        introTextView = find(R.id.bolus_calculator_settings_intro_textview)
    }

    override fun refreshView(config: SettingsConfig) {
        // Hides the soft keyboard whenever the page is refreshed.
        setSoftInputVisibility(false)
        // When the config asks for the algorithm hint, the change explanation comes first, joined
        // to the general text by a space.
        if (config.showNewAlgorithmHint) {
            introTextView.text = context.getString(R.string.bolusCalculatorChangedAlgorithmExplanation) + " " +
                    context.getString(R.string.bolusCalculatorGeneralExplanation)
        } else {
            introTextView.text = context.getString(R.string.bolusCalculatorGeneralExplanation)
        }
    }

    /**
     * Fixed label identifying this page.
     */
    override fun getPageName(): String {
        return "INTRO PAGE"
    }
}
