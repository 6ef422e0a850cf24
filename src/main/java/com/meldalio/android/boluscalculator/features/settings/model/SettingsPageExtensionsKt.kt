package com.meldalio.android.boluscalculator.features.settings.model

import com.meldalio.android.boluscalculator.tracking.Track

/**
 * The when is exhaustive over the enum, so a new page must add a branch here. The review page
 * sends no event.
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

    SettingsPage.SettingsReviewView -> {} /* do nothing */
  }
}
