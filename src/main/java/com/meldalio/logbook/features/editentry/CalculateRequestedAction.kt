/*
 * Suspending callable that launches the edit-entry activity's bolus calculator.
 */
package com.meldalio.logbook.features.editentry

internal class CalculateRequestedAction(
    private val activity: EditEntryActivity,
) {
    public suspend operator fun invoke() {
        activity.launchBolusCalculator()
    }
}
