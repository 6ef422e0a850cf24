/*
 * Draws the combined meters-and-sensors settings page: a full-width title above one flat card that
 * holds a CGM section followed by a BG meter section. Each section is a header row of icon and
 * subtitle, then the matching sub-page content. The page state is split by field, so the CGM part
 * and the meter part each get only their own slice of state and their own action callback. Nothing
 * is held here; every change leaves through the callbacks and comes back as new state.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icon.DrawableIcon

/**
 * Both callbacks default to no-op lambdas, so a caller that only shows the page, such as the
 * preview below, can pass the state alone and any action is dropped.
 */
@Composable
internal fun BgMeterAndCgmSensorPageContent(
    state: BgMeterAndCgmSensorPageViewModel.State,
    onBgMeterAction: (BgMeterPageViewModel.Action) -> Unit = {},
    onCgmSensorAction: (CgmSensorPageViewModel.Action) -> Unit = {},
) {
    Column {
        // The page title spans the full width, is padded by contentPadding on every side, and
        // carries a test tag so UI tests can find it.
        MeldaLioText(
            text = stringResource(id = R.string.simplifiedSettingsMetersTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.contentPadding)
                .testTag("test-tag-meldalio-logbook-simplified-settings-meters-and-sensors-title"),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )
        // Padding is horizontal only, so the card's edges line up with the padded title above;
        // elevation None keeps the card flat.
        MeldaLioCard(
            modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.contentPadding),
            elevation = MeldaLioCardElevation.None,
        ) {
            Column {
                // Gap between the card's top edge and the first header row; the meter section has
                // no such spacer of its own and follows the sectionSpacing gap instead.
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))
                // Header row for the CGM section; its bottom padding sets it apart from the
                // content below, and the meter header repeats the same padding values so both
                // sections line up.
                Row(
                    modifier = Modifier.padding(
                        start = MeldaLioTheme.dimens.contentPadding,
                        end = MeldaLioTheme.dimens.contentPadding,
                        bottom = MeldaLioTheme.dimens.contentPadding,
                    ),
                ) {
                    // The patch drawable is turned 45 degrees with rotate, which changes only how
                    // it is drawn and not the space it takes in the row.
                    MeldaLioIcon(
                        icon = DrawableIcon(com.meldalio.android.companion.R.drawable.ic_jello_cgm_patch, false),
                        modifier = Modifier.rotate(45f),
                        size = MeldaLioComponentSize.S,
                    )
                    // fillMaxWidth lets the subtitle take the rest of the row after the icon, and
                    // the itemSpacing padding keeps it clear of the icon.
                    MeldaLioText(
                        text = stringResource(id = R.string.continuousGlucoseMonitor),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MeldaLioTheme.dimens.itemSpacing),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.subtitle,
                    )
                }
                // Receives only the CGM slice of the state; its actions are passed on to
                // onCgmSensorAction without being changed here.
                CgmSensorPageContent(
                    state = state.cgmSensorPageViewModelState,
                    modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.itemSpacing),
                    onAction = onCgmSensorAction,
                )

                // The larger sectionSpacing gap marks where the CGM section ends and the BG meter
                // section begins.
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.sectionSpacing))

                Row(
                    modifier = Modifier.padding(
                        start = MeldaLioTheme.dimens.contentPadding,
                        end = MeldaLioTheme.dimens.contentPadding,
                        bottom = MeldaLioTheme.dimens.contentPadding,
                    ),
                ) {
                    MeldaLioIcon(
                        icon = DrawableIcon(com.meldalio.android.companion.R.drawable.ic_jello_accu_chek_guide, false),
                        size = MeldaLioComponentSize.S,
                    )
                    MeldaLioText(
                        text = stringResource(id = R.string.settings_bg_meter_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MeldaLioTheme.dimens.itemSpacing),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.subtitle,
                    )
                }
                // Receives only the BG meter slice of the state and passes its actions on to
                // onBgMeterAction without changing them.
                BgMeterPageContent(
                    state = state.bgMeterPageViewModelState,
                    modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.itemSpacing),
                    onAction = onBgMeterAction,
                )
            }
        }
    }
}

/**
 * Rendered once for each state the provider yields; only the state is passed, so the default no-op
 * callbacks apply.
 */
@MeldaLioPreviews
@Composable
private fun PreviewBgMeterAndCgmSensorPageContentProvider(
    @PreviewParameter(BgMeterAndCgmSensorPageContentPreviewParameterProvider::class) state: BgMeterAndCgmSensorPageViewModel.State,
) {
    BgMeterAndCgmSensorPageContent(
        state = state,
    )
}
