/*
 * Records whether the low and high meal rise warnings have been shown. update overwrites both
 * flags and reset clears both.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

class MealRiseDialogController {
    data class MealRiseWarningStatus(
        val wasLowWarningShown: Boolean,
        val wasHighWarningShown: Boolean
    )

    var mealRiseWarningStatus: MealRiseWarningStatus = MealRiseWarningStatus(
        wasLowWarningShown = false,
        wasHighWarningShown = false
    )
        /**
         * Only update and reset can change the status.
         */
        private set


    fun update(
        newStatus: MealRiseWarningStatus
    ) {
        // Both fields are taken from newStatus, so no earlier flag survives an update.
        mealRiseWarningStatus = mealRiseWarningStatus.copy(
            wasLowWarningShown = newStatus.wasLowWarningShown,
            wasHighWarningShown = newStatus.wasHighWarningShown
        )
    }

    fun reset() {
        mealRiseWarningStatus = MealRiseWarningStatus(
            wasLowWarningShown = false,
            wasHighWarningShown = false
        )
    }
}
