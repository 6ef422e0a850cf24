/*
 * Keeps one process-wide, nullable tracking listener in the companion object, plus the string
 * values that callers pass as event arguments. Nothing here assigns the listener, so callers must
 * check it for null before notifying.
 */
package com.meldalio.android.boluscalculator

class BolusCalculatorEventTracker {
    /**
     * All ten callbacks return nothing; the String parameters take the constants declared below.
     */
    interface EventTrackingListener {
        fun onResultShowed()
        fun onIOBWarningDisplayed()
        fun onResultConfirmed(confirmedValue: String)
        fun onExtraInfoDisplayed(info: String)
        fun onSettingsPageDisplayed(pageName: String)
        fun onBCSettingsSaved()
        fun onBCSettingsCanceled()
        fun onSettingsSummaryDisplayed(reason: String)
        fun onChangeSettingsClicked()
        fun onTimeDependantSettingsDisplayed(page: String)
    }

    /**
     * There is a single listener slot: assigning a new listener replaces the previous one, and
     * null means no one is notified.
     */
    companion object {
        // Listener notified of tracking events
        // ----------------------------------------------------------------------------------------

        var evenTrackerListener: EventTrackingListener? = null

        // Event tracking constants
        // ----------------------------------------------------------------------------------------
        const val RESULT_CONFIRMED_INSULIN = "insulinDose"
        const val RESULT_CONFIRMED_CARBS = "carbs"
        /**
         * These strings are the values reported with events, so changing one changes what the
         * listener receives.
         */
        const val SETTINGS_SUMMARY_DISPLAYED_NEEDS_REVIEW = "appSettingsChanged"
        const val SETTINGS_SUMMARY_DISPLAYED_EXPIRED = "3monthsReview"
        const val EXTRA_INFO_CARBS_RATIO = "carbsRatio"
        const val EXTRA_INFO_CALCULATION_DETAILS = "calculationDetails"
        const val EXTRA_INFO_HYPO = "hypo"
        const val EXTRA_INFO_INSULIN_PRECISION = "insulinPrecision"
        const val TIME_DEPENDANT_SETTINGS_CARBS_INSULIN_RATIO = "carbsInsulinRatio"
        const val TIME_DEPENDANT_SETTINGS_INSULIN_CORRECTION_FACTOR = "insulinCorrectionFactor"
        const val TIME_DEPENDANT_SETTINGS_BLOOD_GLUCOSE_TARGET = "bloodGlucoseTarget"
    }
}
