/*
 * Renders the blood glucose meter selection page from a BgMeterPageViewModel.State: a top spacer,
 * an optional title, then a flat card that holds a column of selectable buttons. The buttons are
 * derived from the state in a fixed order: one per available meter, then "other", then "do not
 * wear" when that option is visible. Clicks only forward an Action through onAction, so the
 * selection flags always come back from whoever owns the state. The default no-op onAction lets
 * previews render the page without a view model.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.page.common.ButtonString
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButton
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsList
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun BgMeterPageContent(
    state: BgMeterPageViewModel.State,
    modifier: Modifier = Modifier,
    onAction: (BgMeterPageViewModel.Action) -> Unit = {},
) {
    Column {
        // This top spacing is always shown, so the page keeps its top gap even when the title is
        // hidden.
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        if (state.isHeaderVisible) {
            MeldaLioText(
                stringResource(R.string.simplified_settings_meters_title),
                style = MeldaLioTheme.typography.title,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
                    .testTag(
                        "test-tag-meldalio-logbook-simplified-settings-bg-meter-title",
                    ),
            )
            // This spacer sits inside the header branch, so the gap between the title and the card
            // disappears along with the title.
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        }

        MeldaLioCard(
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            elevation = MeldaLioCardElevation.None,
        ) {
            // The caller's modifier is applied to the button column inside the card
            Column(modifier) {
                // The button array is keyed on the five state fields that feed the button text,
                // tags and selection. It is rebuilt only when one of them changes, and stays
                // cached across other recompositions.
                val buttons = remember(
                    state.availableBgMeters,
                    state.selectedBgMeters,
                    state.isOtherSelected,
                    state.isDoNotWearVisible,
                    state.isDoNotWearSelected,
                ) {
                    buildList {
                        // Meter buttons keep the order of availableBgMeters. A meter counts as
                        // selected when selectedBgMeters holds an equal entry. For example, with
                        // selectedBgMeters = [meter2] only the second of three buttons is
                        // selected. The test tag embeds the string form of settingsBgMeter.
                        state.availableBgMeters.forEach { meter ->
                            add(
                                SelectableButton(
                                    string = ButtonString.Text(meter.settingsBgMeter.item),
                                    testTag = "test-tag-meldalio-logbook-simplified-settings-bg-meter-${meter.settingsBgMeter}",
                                    isSelected = state.selectedBgMeters.any { it == meter },
                                    onClick = { onAction(BgMeterPageViewModel.Action.ToggleMeter(meter)) },
                                ),
                            )
                        }
                        // The "other" button is added whatever the meter selection is; its
                        // selected state comes only from isOtherSelected.
                        add(
                            SelectableButton(
                                string = ButtonString.Resource(R.string.simplifiedSettingsMetersOther),
                                testTag = "test-tag-meldalio-logbook-simplified-settings-bg-meter-other",
                                isSelected = state.isOtherSelected,
                                onClick = { onAction(BgMeterPageViewModel.Action.SelectOther) },
                            ),
                        )
                        // "Do not wear" is appended last and only when visible, so three meters
                        // give four buttons, or five with this option shown.
                        if (state.isDoNotWearVisible) {
                            add(
                                SelectableButton(
                                    string = ButtonString.Resource(R.string.simplifiedSettingsMetersNone),
                                    testTag = "test-tag-meldalio-logbook-simplified-settings-bg-meter-none",
                                    isSelected = state.isDoNotWearSelected,
                                    onClick = { onAction(BgMeterPageViewModel.Action.SelectDoNotWear) },
                                ),
                            )
                        }
                    }.toTypedArray()
                }
                // The array is spread into the vararg parameter of SelectableButtonsList.
                SelectableButtonsList(
                    *buttons,
                )
            }
        }
    }
}

/**
 * Renders one preview for each state supplied by the provider; onAction keeps its no-op default,
 * so clicks in the preview change nothing.
 */
@Composable
@MeldaLioPreviews
private fun PreviewBgMeterPageContentProvider(
    @PreviewParameter(BgMeterPageContentPreviewParameterProvider::class) state: BgMeterPageViewModel.State,
) {
    BgMeterPageContent(state)
}
