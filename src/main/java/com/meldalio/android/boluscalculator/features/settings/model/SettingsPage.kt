/*
 * Names every page of the settings flow with the string that identifies it and whether leaving it
 * asks for a save.
 */
package com.meldalio.android.boluscalculator.features.settings.model

enum class SettingsPage(
  val pageName: String,
  val requestSaveUponLeave: Boolean = false,
) : PageCommand {

    WelcomePage("INTRO PAGE"), InsulinSelectionPage("INSULIN_SELECTION_PAGE"),
    GeneralTherapySettingsPage("GENERAL THERAPY PAGE"),
    /**
     * This page and the next two are the only ones that set requestSaveUponLeave; the rest keep
     * the false default.
     */
    BloodGlucoseTargetSettingsPage("BG TARGET PAGE", requestSaveUponLeave = true),
    InsulinCorrectionSettingsPage(
        "INSULIN CORRECTION FACTOR PAGE",
        requestSaveUponLeave = true
    ),
    InsulinCarbsRatioSettingsPage(
        "CARBS_INSULIN_RATIO_PAGE RANGE PAGE",
        requestSaveUponLeave = true
    ),
    SettingsSummaryView("SUMMARY PAGE"), SettingsReviewView("REVIEW PAGE")
}
