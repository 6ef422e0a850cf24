/*
 * Lays out the field safety notice summary as a full-screen column. A scrollable upper area holds
 * a fixed title, an icon, and the headline and message from State. A pinned footer below it holds
 * a single button. The view keeps no state of its own and only renders what it is given. A press
 * of the button is reported by sending ReadMore through the actions callback, and the caller
 * decides what happens next. Each element carries a test tag so UI tests can locate it.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.fieldsafetynotice.R as FeatureR
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.modifier.meldaLioShadow
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun FieldSafetyNoticeSummaryView(
    state: FieldSafetyNoticeSummaryViewModel.State,
    actions: (FieldSafetyNoticeSummaryViewModel.Action) -> Unit,
) {
    // The outer column fills the screen and starts below the status bar. The status-bar inset is
    // added before the background, so the background is drawn only under the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(MeldaLioTheme.colors.background),
    ) {
        // weight(1f) gives this area whatever height the footer leaves over, so a long message
        // scrolls here instead of pushing the button off screen. Padding comes before
        // verticalScroll, so it stays fixed around the scrolling region rather than moving with
        // the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        ) {
            // The title comes from a shared string resource, not from State, so it reads the same
            // for every notice.
            MeldaLioText(
                text = stringResource(R.string.urgentSafetyNotice),
                modifier = Modifier.testTag("test-tag-meldalio-field-safety-notice-summary-title"),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.title,
            )
            // A null contentDescription marks the icon as decorative for accessibility services.
            MeldaLioImage(
                painter = painterResource(FeatureR.drawable.critical_alarms),
                contentDescription = null,
                size = MeldaLioImageSize.Small,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("test-tag-meldalio-field-safety-notice-summary-icon"),
            )
            // The headline and message are grouped in their own column with the same spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            ) {
                // The headline and message come from State and are start-aligned, unlike the
                // centred title.
                MeldaLioText(
                    text = state.headline,
                    modifier = Modifier.testTag("test-tag-meldalio-field-safety-notice-summary-headline"),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.headline,
                )
                MeldaLioText(
                    text = state.message,
                    modifier = Modifier.testTag("test-tag-meldalio-field-safety-notice-summary-description"),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.body,
                )
            }
        }
        // The footer sits outside the scrolling column, so it stays visible. The shadow is applied
        // before the surface background, which sets it apart from the content scrolling above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .meldaLioShadow()
                .background(MeldaLioTheme.colors.surface),
        ) {
            // navigationBarsPadding keeps the button clear of the system navigation bar. The click
            // only dispatches ReadMore, and acting on it is left to whoever handles actions.
            MeldaLioButton(
                text = stringResource(R.string.urgentFieldNotice_readNotice),
                onClick = { actions(FieldSafetyNoticeSummaryViewModel.Action.ReadMore) },
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(MeldaLioTheme.dimens.spacingLarge)
                    .testTag("test-tag-meldalio-field-safety-notice-summary-read-more"),
                colors = meldaLioContainerColors(MeldaLioTheme.colors.primary, MeldaLioTheme.colors.background),
                variant = MeldaLioButtonVariant.Primary,
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(state: FieldSafetyNoticeSummaryViewModel.State) {
    MeldaLioTheme(true) {
        // The preview passes a no-op actions lambda, so pressing the button there has no effect.
        FieldSafetyNoticeSummaryView(
            state = state,
            actions = {},
        )
    }
}
