/*
 * Holds the page name strings of the settings flow and the default order of its pages.
 */
package com.meldalio.android.boluscalculator.features.settings.model

private const val BG_TARGET_PAGE: String = "BG TARGET PAGE"
private const val CARBS_INSULIN_RATIO_PAGE: String = "CARBS_INSULIN_RATIO_PAGE RANGE PAGE"
private const val GENERAL_THERAPY_PAGE: String = "GENERAL THERAPY PAGE"
private const val INSULIN_CORRECTION_FACTOR_PAGE: String = "INSULIN CORRECTION FACTOR PAGE"
private const val INSULIN_SELECTION_PAGE: String = "INSULIN_SELECTION_PAGE"
private const val INTRO_PAGE: String = "INTRO PAGE"
private const val REVIEW_PAGE: String = "REVIEW PAGE"
private const val SUMMARY_PAGE: String = "SUMMARY PAGE"

/**
 * The default run of the flow is insulin selection, general therapy, blood glucose target, insulin
 * correction and carb insulin ratio, in that order, without the welcome, summary and review pages.
 * The list is a mutable top-level value, so a change made through it is seen by every reader.
 */
internal val defaultPages: ArrayList<SettingsPage> = arrayListOf<SettingsPage>().apply {
    addAll(
      arrayOf<SettingsPage>(
        SettingsPage.InsulinSelectionPage,
        SettingsPage.GeneralTherapySettingsPage,
        SettingsPage.BloodGlucoseTargetSettingsPage,
        SettingsPage.InsulinCorrectionSettingsPage,
        SettingsPage.InsulinCarbsRatioSettingsPage
      )
    )
}
