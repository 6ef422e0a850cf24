/*
 * Sends transient bolus calculator settings straight to the activity's onBCSettings.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings

private class TransientSettingsHandler(
    private val activity: EditEntryActivity
) : (BolusCalculatorSettings.TransientBolusCalculatorSettings) -> Unit {
    override fun invoke(p1: BolusCalculatorSettings.TransientBolusCalculatorSettings) = activity.onBCSettings(p1)
}
