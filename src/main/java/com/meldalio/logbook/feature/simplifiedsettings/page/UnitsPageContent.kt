/*
 * Renders the units step of the simplified settings flow: a title, then a card with a fixed
 * glucose-unit selector and a carbs-unit selector built from the state's list. The screen holds no
 * state of its own. Every button reads its selected flag from the passed State and reports a click
 * only by sending an Action through onAction. The caller is expected to feed back an updated
 * State. On first composition it also asks for the carbs units to be refreshed, so the carbs list
 * can fill in after the first frame.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel.Action
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel.State
import com.meldalio.logbook.feature.simplifiedsettings.page.common.ButtonString
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButton
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsList
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Design-time preview drawn once for each State from UnitsPagePreviewParameterProvider; onAction
 * ignores everything, so clicks in the preview change nothing.
 */
@MeldaLioPreviews
@Composable
private fun PreviewUnitsPageContent(
    @PreviewParameter(UnitsPagePreviewParameterProvider::class)
    state: State,
) {
    MeldaLioTheme {
        UnitsPageContent(state, onAction = {})
    }
}

@Composable
fun UnitsPageContent(
    state: State,
    onAction: (Action) -> Unit = {},
) {
    // Keyed on Unit, so the refresh runs once when this content enters composition, not on each
    // recomposition. It runs again only if the content leaves composition and comes back.
    LaunchedEffect(Unit) {
        onAction(Action.RefreshCarbsUnits)
    }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MeldaLioText(
            modifier = Modifier.fillMaxWidth().padding(MeldaLioTheme.dimens.spacingLarge),
            text = stringResource(id = R.string.simplifiedSettingsUnitsTitle),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.titleLarge,
        )
        // The card has no elevation. Its inner Column stacks the description and both selectors,
        // with Spacers setting the vertical gaps, including the top and bottom padding inside the
        // card.
        MeldaLioCard(
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            elevation = MeldaLioCardElevation.None,
        ) {
            Column {
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
                MeldaLioText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                    text = stringResource(id = R.string.simplifiedSettingsUnitsDescription),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
                MeldaLioText(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                    text = stringResource(R.string.glucoseLabel),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))
                // The glucose choice is always exactly these two buttons. A button is marked
                // selected only when state.selectedGlucoseUnit equals its unit, so a null
                // selection highlights neither. A click only sends SelectGlucoseUnit, and the
                // highlight moves once a new State arrives.
                SelectableButtonsList(
                    SelectableButton(
                        string = ButtonString.Resource(R.string.mg_dl),
                        testTag = "test-tag-meldalio-logbook-simplified-settings-units-bg-mgdl",
                        isSelected = state.selectedGlucoseUnit == GlucoseConcentrationUnit.MG_DL,
                        onClick = {
                            onAction(Action.SelectGlucoseUnit(GlucoseConcentrationUnit.MG_DL))
                        },
                    ),
                    SelectableButton(
                        string = ButtonString.Resource(R.string.mmol_l),
                        testTag = "test-tag-meldalio-logbook-simplified-settings-units-bg-mmoll",
                        isSelected = state.selectedGlucoseUnit == GlucoseConcentrationUnit.MMOL_L,
                        onClick = {
                            onAction(Action.SelectGlucoseUnit(GlucoseConcentrationUnit.MMOL_L))
                        },
                    ),
                    modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                )
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
                MeldaLioText(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                    text = stringResource(R.string.summaryItemNameDailyCarbs),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))
                // One button is made per pair in carbsUnitsFormatted, keeping list order, and the
                // array is spread into the vararg. An empty list yields no buttons. For example,
                // [(Grams, "g"), (Custom(12), "BU")] with selectedCarbsUnit = Grams gives "g"
                // selected and "BU" not. Selection uses ==, so it depends on CarbsUnit's equals.
                // Each test tag embeds the unit's toString, so tags differ only when those strings
                // differ.
                SelectableButtonsList(
                    *state.carbsUnitsFormatted
                        .map { (unit, text) ->
                            SelectableButton(
                                string = ButtonString.Text(text),
                                testTag = "test-tag-meldalio-logbook-simplified-settings-units-carbs-${unit}",
                                isSelected = state.selectedCarbsUnit == unit,
                                onClick = {
                                    onAction(Action.SelectCarbsUnit(unit))
                                },
                            )
                        }.toTypedArray(),
                    modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                )
                // Bottom spacer that matches the top spacer inside the card.
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            }
        }
    }
}
