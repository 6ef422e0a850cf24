/*
 * Shows the diabetes type choice as a title over a card holding six selectable buttons: TYPE1,
 * TYPE2, LADA, MODY, GEST and OTHER. The page keeps no state of its own. A button is shown
 * selected when its type equals state.selected, and a click only sends SelectType with that type
 * through onAction, leaving the caller to provide a new state. The public composable lays out the
 * title and card, while a private ColumnScope helper builds the buttons.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.page.common.ButtonString
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButton
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsList
import com.meldalio.therapy.DiabetesType
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * DiabetesTypePageContent.DIABETES_TYPE_PREFIX resolves to this object even though a composable
 * function with the same name follows.
 */
object DiabetesTypePageContent {
    /**
     * Each button's test tag below is this prefix followed by the DiabetesType name, but written
     * out as a literal. Changing this constant alone therefore leaves the tags unchanged.
     */
    const val DIABETES_TYPE_PREFIX = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-"
}

/**
 * The default onAction is the no-op ignoreAction, so without a handler clicks change nothing.
 */
@Composable
fun DiabetesTypePageContent(
    state: DiabetesTypePageViewModel.State,
    onAction: (DiabetesTypePageViewModel.Action) -> Unit = ::ignoreAction,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MeldaLioText(
            text = stringResource(R.string.simplifiedSettingsDiabetesTypeTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.medium),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )
        // The card has no elevation and only horizontal padding, while the title above is padded
        // on every side.
        MeldaLioCard(
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.medium),
            elevation = MeldaLioCardElevation.None,
        ) {
            buttonsContent(
                state = state,
                onAction = onAction,
            )
        }
    }
}

/**
 * Named no-op, used as a function reference for the default onAction.
 */
private fun ignoreAction(action: DiabetesTypePageViewModel.Action) {}

/**
 * Declared on ColumnScope, so it can only be called from such a scope, here the card content. The
 * body does not otherwise use the scope.
 */
@Composable
private fun ColumnScope.buttonsContent(
    state: DiabetesTypePageViewModel.State,
    onAction: (DiabetesTypePageViewModel.Action) -> Unit,
) {
    Column(
        modifier = Modifier.padding(MeldaLioTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Buttons appear in the order listed, passed as a named vararg through the spread
        // operator. If state.selected equals none of these six values, no button shows as
        // selected.
        SelectableButtonsList(
            options = *arrayOf(
                SelectableButton(
                    string = ButtonString.Resource(R.string.settingsProfileDiabetesTypeDMT1),
                    testTag = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-TYPE1",
                    isSelected = state.selected == DiabetesType.TYPE1,
                    onClick = {
                        onAction(DiabetesTypePageViewModel.Action.SelectType(DiabetesType.TYPE1))
                    },
                ),
                SelectableButton(
                    string = ButtonString.Resource(R.string.settingsProfileDiabetesTypeDMT2),
                    testTag = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-TYPE2",
                    isSelected = state.selected == DiabetesType.TYPE2,
                    onClick = {
                        onAction(DiabetesTypePageViewModel.Action.SelectType(DiabetesType.TYPE2))
                    },
                ),
                SelectableButton(
                    string = ButtonString.Resource(R.string.settingsProfileDiabetesTypeLADA),
                    testTag = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-LADA",
                    isSelected = state.selected == DiabetesType.LADA,
                    onClick = {
                        onAction(DiabetesTypePageViewModel.Action.SelectType(DiabetesType.LADA))
                    },
                ),
                SelectableButton(
                    string = ButtonString.Resource(R.string.settingsProfileDiabetesTypeMODY),
                    testTag = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-MODY",
                    isSelected = state.selected == DiabetesType.MODY,
                    onClick = {
                        onAction(DiabetesTypePageViewModel.Action.SelectType(DiabetesType.MODY))
                    },
                ),
                SelectableButton(
                    string = ButtonString.Resource(R.string.settingsProfileDiabetesTypeGEST),
                    testTag = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-GEST",
                    isSelected = state.selected == DiabetesType.GEST,
                    onClick = {
                        onAction(DiabetesTypePageViewModel.Action.SelectType(DiabetesType.GEST))
                    },
                ),
                SelectableButton(
                    string = ButtonString.Resource(R.string.settingsProfileDiabetesTypeOther),
                    testTag = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-OTHER",
                    isSelected = state.selected == DiabetesType.OTHER,
                    onClick = {
                        onAction(DiabetesTypePageViewModel.Action.SelectType(DiabetesType.OTHER))
                    },
                ),
            ),
        )
    }
}

/**
 * Wraps the page in MeldaLioTheme and uses a no-op handler, so the preview renders each provider
 * state without reacting to clicks.
 */
@MeldaLioPreviews
@Composable
private fun PreviewDiabetesTypePageContent(
    @PreviewParameter(DiabetesTypePagePreviewParameterProvider::class) state: DiabetesTypePageViewModel.State,
) {
    MeldaLioTheme {
        DiabetesTypePageContent(
            state = state,
            onAction = ::ignorePreviewAction,
        )
    }
}

/**
 * A separate no-op from ignoreAction; both exist only to satisfy the onAction type.
 */
private fun ignorePreviewAction(action: DiabetesTypePageViewModel.Action) {}

private class DiabetesTypePagePreviewParameterProvider :
    PreviewParameterProvider<DiabetesTypePageViewModel.State> {
    /**
     * The first state uses State's defaults and the second passes TYPE1. The preview therefore
     * shows the default state next to one with TYPE1 selected.
     */
    override val values = sequenceOf(
        DiabetesTypePageViewModel.State(),
        DiabetesTypePageViewModel.State(DiabetesType.TYPE1),
    )
}
