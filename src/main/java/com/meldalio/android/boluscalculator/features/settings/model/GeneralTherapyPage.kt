/*
 * Lists the sub pages of the general therapy settings, each carrying the string resource of its
 * title through SubPageCommand. The fragment extension maps each constant to its own screen, so a
 * new constant needs a new branch there too.
 */
package com.meldalio.android.boluscalculator.features.settings.model

import androidx.annotation.StringRes
import com.meldalio.android.boluscalculator.common.resources.strings.R

enum class GeneralTherapyPage(@StringRes override val titleResId: Int) : SubPageCommand {
        CarbRecommendation(R.string.msbc_bolusCalculatorGeneralSettingsHypoTitle),
        InsulinPrecision(R.string.msbc_bolusCalculatorGeneralSettingsInsulinPrecisionTitle),
        MaximumBolus(R.string.msbc_bolusCalculatorGeneralSettingsMaxBolusTitle),
        CarbsUnit(R.string.msbc_bolusCalculatorSettingsCarbsDisplayUnit),
        MealRise(R.string.msbc_bolusCalculatorGeneralSettingsMealRiseTitle),
        SnackSize(R.string.msbc_bolusCalculatorGeneralSettingsSnackSizeTitle),
        ActingTime(R.string.msbc_bolusCalculatorGeneralSettingsActingTimeTitle),
        OffsetTime(R.string.msbc_bolusCalculatorGeneralSettingsOffsetTimeTitle)
}
