package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog

import java.util.LinkedHashSet

// handles the external effects of the bolus calculator
internal suspend fun EditEntryActivity.handleBolusCalculatorEffect(effect: BolusCalculatorViewModel.ExternalEffect) {
    // show a general error dialog
    when (effect) {
        is BolusCalculatorViewModel.ExternalEffect.GeneralErrorDialog -> displayErrorDialog(this)

        is BolusCalculatorViewModel.ExternalEffect.BolusCalculatorInput -> {
            // reset the views whose animation has already been played
            animationPlayedViewsSet = LinkedHashSet()

            // The played-animations set is cleared first so animations can replay for this input.
            // The !! throws if the wrapper view is still null.
            bolusCalculatorWrapperView!!.calculate(effect.input)
        }

        is BolusCalculatorViewModel.ExternalEffect.BolusCalculatorSettingsUpdated -> {
            refreshBGandCarbsViews()
        }
    }
}
