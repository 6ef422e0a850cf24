/*
 * Maps each settings page and general therapy sub page to the fragment that shows it, and reports
 * page entries to tracking. Both fragment properties are get-only and build a new fragment on
 * every read, so reading one twice yields two instances. track() and fragment switch on the same
 * SettingsPage constants, so a new page needs a branch in each.
 */
package com.meldalio.android.boluscalculator.features.settings.model

import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment
import com.meldalio.android.boluscalculator.tracking.Track

/**
 * Sends one screen-displayed event per page entry; the number in each label follows the constant's
 * place in SettingsPage, from 0 for the welcome page to 6 for the summary.
 */
internal fun SettingsPage.track() {
  when (this) {
    SettingsPage.WelcomePage -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 0: Welcome screen entered")
    }

    SettingsPage.InsulinSelectionPage -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 1: Insulin list entered")
    }

    SettingsPage.GeneralTherapySettingsPage -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 2: General therapy settings entered")
    }

    SettingsPage.BloodGlucoseTargetSettingsPage -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 3: target range setting entered")
    }

    SettingsPage.InsulinCorrectionSettingsPage -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 4: ICF setting entered")
    }

    SettingsPage.InsulinCarbsRatioSettingsPage -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 5: CIR setting entered")
    }

    SettingsPage.SettingsSummaryView -> {
      Track.SetupFlow.screenDisplayed("BC - Settings 6: summary screen entered")
    }

    // The review page sends no event, so only the summary page's entry is tracked even though both
    // open SummaryPageFragment.
    SettingsPage.SettingsReviewView -> {} /* do nothing */
  }
}

/**
 * A new fragment of the page, the screen the settings coordinator opens for it; the summary and
 * the review page share the summary screen.
 */
internal val SettingsPage.fragment: Fragment
  get() = when (this) {
    // This when is an expression over the enum, so it must cover every constant and a new
    // SettingsPage does not compile until it gets a branch.
    SettingsPage.WelcomePage -> WelcomePageFragment()
    SettingsPage.InsulinSelectionPage -> InsulinTypePageFragment()
    SettingsPage.GeneralTherapySettingsPage -> GeneralTherapySettingsPageFragment()
    SettingsPage.BloodGlucoseTargetSettingsPage -> TargetRangePageFragment()
    SettingsPage.InsulinCorrectionSettingsPage -> InsulinCorrectionPageFragment()
    SettingsPage.InsulinCarbsRatioSettingsPage -> CarbInsulinRatioPageFragment()
    // Both constants yield the same fragment type, so this mapping alone does not tell the summary
    // and review pages apart.
    SettingsPage.SettingsSummaryView,
    SettingsPage.SettingsReviewView -> SummaryPageFragment()
  }

/**
 * A new fragment of the general therapy sub page, the screen the settings coordinator opens for it.
 */
internal val GeneralTherapyPage.fragment: Fragment
  get() = when (this) {
    // The same rule holds here: each GeneralTherapyPage constant needs its own branch, and each
    // read returns a fresh fragment.
    GeneralTherapyPage.CarbRecommendation -> CarbRecommendationFragment()
    GeneralTherapyPage.InsulinPrecision -> InsulinPrecisionFragment()
    GeneralTherapyPage.MaximumBolus -> MaximumBolusFragment()
    GeneralTherapyPage.CarbsUnit -> CarbsUnitFragment()
    GeneralTherapyPage.MealRise -> MealRiseFragment()
    GeneralTherapyPage.SnackSize -> SnackSizeFragment()
    GeneralTherapyPage.ActingTime -> ActingTimeFragment()
    GeneralTherapyPage.OffsetTime -> OffsetTimeFragment()
  }
