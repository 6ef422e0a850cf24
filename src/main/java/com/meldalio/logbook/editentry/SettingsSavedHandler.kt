/*
 * Reacts to stored bolus calculator settings being saved by tracking the event, updating the
 * calculator UI and view model, and refreshing the inputs.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

private class SettingsSavedHandler(
    private val activity: EditEntryActivity
) : (BolusCalculatorSettings.StoredBolusCalculatorSettings) -> Unit {
    override fun invoke(it: BolusCalculatorSettings.StoredBolusCalculatorSettings) {
        Track.settingsSaved()
        // The safe call skips the view update when the wrapper view is absent.
        activity.bolusCalculatorWrapperView?.onSettingsChanged()
        // Sends the stored settings to the view model as a save action.
        activity.bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveBolusCalculatorSettings(it))
        // Runs last, so the blood glucose and carbs views refresh after the settings change has
        // been sent.
        activity.refreshBGandCarbsViews()
    }
}
