/*
 * A base FrameLayout for a settings page that holds the shared settings object and the list of
 * input views to validate. Subclasses register and unregister their ValidatableViews.
 * validateAndRenderInputViews runs the validation of the whole settings object once, and each
 * registered view checks whether any of the resulting errors concern it. Failed views show their
 * errors, passing views clear theirs, and focus moves to the first failure. Subclasses supply a
 * page name and refresh themselves from a SettingsConfig.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import android.widget.FrameLayout

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.settings.SettingsConfig
import com.meldalio.android.boluscalculator.ui.settings.view.ValidatableView

abstract class BaseBolusSettingsViewPage(
    val settings: BolusCalculatorSettings,
    context: Context
) : FrameLayout(context) {

    /**
     * Registration order matters: it decides which failed view gets the focus. The list is public
     * and mutable, and duplicates are not prevented.
     */
    val validatableViews = ArrayList<ValidatableView>()

    companion object {

        const val GENERAL_THERAPY_PAGE = "GENERAL THERAPY PAGE"
        const val CARBS_INSULIN_RATIO_PAGE = "CARBS INSULIN RATIO PAGE"
        const val INSULIN_CORRECTION_FACTOR_PAGE = "INSULIN CORRECTION FACTOR PAGE"
        const val BG_TARGET_PAGE = "BG TARGET PAGE"
        const val INTRO_PAGE = "INTRO PAGE"
        const val SUMMARY_PAGE = "SUMMARY PAGE"
    }

    /**
     * Validates all registered ValidatableViews and renders the resulting errors.
     *
     * @returns true = no Error found, false = there was at least one invalid input view
     */
    fun validateAndRenderInputViews(): Boolean {
        // This validates the entire settings object, not only this page, so each view must filter
        // the errors it owns through hasError.
        val failedValidationErrors = settings.validate().validationErrors

        // filter keeps registration order, so failedViews[0] is the earliest registered view with
        // an error.
        val failedViews: List<ValidatableView> =
            validatableViews.filter { it.hasError(failedValidationErrors) }

        for (failedView in failedViews) {
            failedView.toggleValidationErrors(true, true)
        }

        // subtract returns a set of the registered views that did not fail; each one gets its
        // errors switched off.
        val successfulViews = validatableViews.subtract(failedViews)
        for (successfulView in successfulViews) {
            successfulView.toggleValidationErrors(false, false)
        }

        if (failedViews.isNotEmpty()) {
            // Puts the focus on the first failed view.
            failedViews[0].requireFocus()
        }
        // An empty list of views counts as valid and returns true.
        return failedViews.isEmpty()
    }

    abstract fun getPageName(): String

    fun registerValidatableView(validatableView: ValidatableView) {
        validatableViews.add(validatableView)
    }

    fun unregisterValdidatableView(validatableView: ValidatableView) {
        validatableViews.remove(validatableView)
    }

    abstract fun refreshView(config: SettingsConfig)
}
