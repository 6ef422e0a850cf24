/*
 * Typealiases that let the settings package refer to the bolus calculator's initial configuration,
 * migration summary, intro and unlock activities by their short names, without importing them from
 * the bolus initialconfiguration packages.
 */
package com.meldalio.logbook.feature.settings.general

/**
 * Aliases for the bolus calculator initial configuration screens.
 */
internal typealias BolusCalculatorInitialConfigurationActivity =
    com.meldalio.logbook.feature.bolus.initialconfiguration.BolusCalculatorInitialConfigurationActivity
internal typealias BolusCalculatorMigrationSummaryActivity =
    com.meldalio.logbook.feature.bolus.initialconfiguration.BolusCalculatorMigrationSummaryActivity
internal typealias BolusCalculatorIntroActivity =
    com.meldalio.logbook.feature.bolus.initialconfiguration.intro.BolusCalculatorIntroActivity
internal typealias BolusCalculatorUnlockActivity =
    com.meldalio.logbook.feature.bolus.initialconfiguration.unlock.BolusCalculatorUnlockActivity
