/*
 * Renders the glucose sensor choice page as an optional title above a card. The card holds one
 * selectable button per available sensor, followed by fixed "other" and "none" buttons. Selection
 * is only read from the state passed in; a click just forwards a CgmSensorPageViewModel.Action
 * through onAction, so the page changes only when the caller supplies a new state. Button models
 * are cached with remember and handed to SelectableButtonsList as a vararg.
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

/**
 * The modifier parameter is applied to the inner Column inside the card, not to the outer layout,
 * so callers cannot pad or size the whole page with it. The default onAction drops every click.
 */
@Composable
fun CgmSensorPageContent(
    state: CgmSensorPageViewModel.State,
    modifier: Modifier = Modifier,
    onAction: (CgmSensorPageViewModel.Action) -> Unit = {},
) {
    Column {
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        // With the header hidden, only the top spacer stays above the card.
        if (state.isHeaderVisible) {
            MeldaLioText(
                text = stringResource(R.string.simplified_settings_glucose_sensor_title),
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
                    .testTag("test-tag-meldalio-logbook-simplified-settings-cgm-sensor-title")
            )
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        }
        MeldaLioCard(
            elevation = MeldaLioCardElevation.None,
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
        ) {
            Column(modifier) {
                // Rebuilt only when the sensors or the selection change
                val buttons = remember(
                    state.availableCgmSensors,
                    state.selectedCgmSensor,
                    state.isOtherSelected,
                    state.isDoNotWearSelected
                ) {
                    // Each button's isSelected is worked out on its own from state, so this code
                    // does not force a single choice. For example, a state with selectedCgmSensor
                    // set and isOtherSelected true shows two selected buttons.
                    buildList {
                        // Sensor buttons keep the order of availableCgmSensors, and their test
                        // tags end in the sensor's name. With an empty list only the other and
                        // none buttons remain.
                        state.availableCgmSensors.forEach { sensor ->
                            add(
                                SelectableButton(
                                    string = ButtonString.Text(sensor.item),
                                    isSelected = state.selectedCgmSensor == sensor,
                                    testTag = "test-tag-meldalio-logbook-simplified-settings-cgm-sensor-${sensor.name}",
                                    onClick = { onAction(CgmSensorPageViewModel.Action.SelectSensor(sensor)) }
                                )
                            )
                        }
                        // The other and none buttons are always appended last, after every sensor.
                        add(
                            SelectableButton(
                                string = ButtonString.Resource(R.string.simplifiedSettingsMetersOther),
                                isSelected = state.isOtherSelected,
                                testTag = "test-tag-meldalio-logbook-simplified-settings-cgm-sensor-other",
                                onClick = { onAction(CgmSensorPageViewModel.Action.SelectOther) }
                            )
                        )
                        add(
                            SelectableButton(
                                string = ButtonString.Resource(R.string.simplifiedSettingsMetersNone),
                                isSelected = state.isDoNotWearSelected,
                                testTag = "test-tag-meldalio-logbook-simplified-settings-cgm-sensor-none",
                                onClick = { onAction(CgmSensorPageViewModel.Action.SelectDoNotWear) }
                            )
                        )
                    }.toTypedArray()
                }

                // The spread operator passes the cached array as the vararg options of
                // SelectableButtonsList.
                SelectableButtonsList(*buttons)
            }
        }
    }
}

/**
 * Previews the page once for each state from the parameter provider.
 */
@MeldaLioPreviews
@Composable
private fun PreviewCgmSensorPageContentProvider(
    @PreviewParameter(CgmSensorPageContentPreviewParameterProvider::class
    )
    state: CgmSensorPageViewModel.State
) {
    CgmSensorPageContent(state = state)
}
