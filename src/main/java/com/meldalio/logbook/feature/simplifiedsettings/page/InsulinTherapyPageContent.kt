/*
 * Draws the insulin therapy page: a title above a flat card that holds three selectable buttons,
 * for pen, pump and no insulin. Each button shows as selected when the state's selectedTherapy
 * equals its type. Pressing a button sends a SelectTherapy action with that type through onAction,
 * so the screen never changes its own state and the view model decides what the new selection is.
 * The object holds the same tag strings that the buttons pass, for code that looks buttons up by
 * tag, and a preview draws the page once per state from a parameter provider.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.page.common.ButtonString
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButton
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsList
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Each constant matches, character for character, the literal tag string passed to one of the
 * buttons below, so changing a tag here or there means changing both.
 */
internal object InsulinTherapyPageContent {
    internal const val NO_INSULIN = "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-no-insulin"
    internal const val PEN = "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-pen"
    internal const val PUMP = "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-pump"
}

/**
 * Works from the state passed in and reports presses only; the default onAction drops them, so a
 * caller that omits it gets a page whose buttons do nothing.
 */
@Composable
fun InsulinTherapyPageContent(
    state: InsulinTherapyPageViewModel.State,
    onAction: (InsulinTherapyPageViewModel.Action) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column centres its children, so the title takes the full width to keep its start
        // alignment.
        MeldaLioText(
            text = stringResource(R.string.simplifiedSettingsTherapyTitle),
            modifier = Modifier.fillMaxWidth().padding(MeldaLioTheme.dimens.medium),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )

        // The card gets only horizontal padding; the content inside adds padding on every side.
        MeldaLioCard(
            modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.medium),
            elevation = MeldaLioCardElevation.None,
        ) {
            Column(modifier = Modifier.padding(MeldaLioTheme.dimens.medium)) {
                // Buttons are listed pen, pump, no insulin, which differs from the order of the
                // constants above; a selectedTherapy that matches none of the three leaves all
                // unselected.
                SelectableButtonsList(
                    SelectableButton(
                        ButtonString.Resource(R.string.settingsProfileTherapyTypePen),
                        "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-pen",
                        state.selectedTherapy == InsulinTherapyType.PEN,
                        {
                            onAction(InsulinTherapyPageViewModel.Action.SelectTherapy(InsulinTherapyType.PEN))
                        },
                    ),
                    SelectableButton(
                        ButtonString.Resource(R.string.pump),
                        "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-pump",
                        state.selectedTherapy == InsulinTherapyType.PUMP,
                        {
                            onAction(InsulinTherapyPageViewModel.Action.SelectTherapy(InsulinTherapyType.PUMP))
                        },
                    ),
                    SelectableButton(
                        ButtonString.Resource(R.string.noInsulin),
                        "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-no-insulin",
                        state.selectedTherapy == InsulinTherapyType.NO_INSULIN,
                        {
                            onAction(
                                InsulinTherapyPageViewModel.Action.SelectTherapy(
                                    InsulinTherapyType.NO_INSULIN,
                                ),
                            )
                        },
                    ),
                )
            }
        }
    }
}

/**
 * Renders the page once for each state the provider gives, with presses ignored.
 */
@MeldaLioPreviews
@Composable
private fun PreviewInsulinTherapyPageContent(
    @PreviewParameter(InsulinTherapyPagePreviewParameterProvider::class)
    state: InsulinTherapyPageViewModel.State,
) {
    MeldaLioTheme {
        InsulinTherapyPageContent(
            state = state,
            onAction = {},
        )
    }
}
