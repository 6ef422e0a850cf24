/*
 * Supplies sample States for the units page preview. Each State is rendered as a separate preview
 * of UnitsPageContent. Together they cover no selection at all, each glucose unit and each carbs
 * entry selected, and carbs lists of three, one and two entries.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel.State
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * Only preview tooling uses this provider. It sets the displayed state directly, and no view model
 * is created.
 */
class UnitsPagePreviewParameterProvider : PreviewParameterProvider<State> {
    /**
     * There are six States, covering both nulls, each selectable entry, and shorter carbs lists.
     * In the short lists every selection is null, so every button there renders unselected. A
     * sequenceOf is used because PreviewParameterProvider exposes values as a Sequence.
     */
    override val values = sequenceOf(
        State(
            selectedGlucoseUnit = null,
            selectedCarbsUnit = null,
            carbsUnitsFormatted = listOf(
                CarbsUnit.Grams to "g",
                CarbsUnit.Custom(12) to "BU",
                CarbsUnit.Custom(15) to "KE",
            )
        ),
        State(
            selectedGlucoseUnit = GlucoseConcentrationUnit.MG_DL,
            selectedCarbsUnit = CarbsUnit.Grams,
            carbsUnitsFormatted = listOf(
                CarbsUnit.Grams to "g",
                CarbsUnit.Custom(12) to "BU",
                CarbsUnit.Custom(15) to "KE",
            )
        ),
        State(
            selectedGlucoseUnit = GlucoseConcentrationUnit.MMOL_L,
            selectedCarbsUnit = CarbsUnit.Custom(12),
            carbsUnitsFormatted = listOf(
                CarbsUnit.Grams to "g",
                CarbsUnit.Custom(12) to "BU",
                CarbsUnit.Custom(15) to "KE",
            )
        ),
        State(
            selectedGlucoseUnit = GlucoseConcentrationUnit.MMOL_L,
            selectedCarbsUnit = CarbsUnit.Custom(15),
            carbsUnitsFormatted = listOf(
                CarbsUnit.Grams to "g",
                CarbsUnit.Custom(12) to "BU",
                CarbsUnit.Custom(15) to "KE",
            )
        ),
        State(
            selectedGlucoseUnit = GlucoseConcentrationUnit.MMOL_L,
            selectedCarbsUnit = null,
            carbsUnitsFormatted = listOf(
                CarbsUnit.Grams to "g",
            )
        ),
        State(
            selectedGlucoseUnit = GlucoseConcentrationUnit.MG_DL,
            selectedCarbsUnit = null,
            carbsUnitsFormatted = listOf(
                CarbsUnit.Grams to "g",
                CarbsUnit.Custom(12) to "BU",
            )
        ),
    )
}
