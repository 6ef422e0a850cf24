/*
 * Draws the restart screen. A scrollable, centered block with a logo, a title and a description
 * fills the space above a full-width primary button fixed at the bottom. The only input is the
 * view model's State, whose loading flag drives the button. The only output is the onRestart
 * callback, and a preview renders the screen with a default State.
 */
package com.meldalio.logbook.feature.dawnswitch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Holds no state of its own: everything shown comes from state and from string and drawable
 * resources, so previews and tests can render it directly.
 */
@Composable
internal fun DawnSwitchView(
    state: DawnSwitchViewModel.State,
    onRestart: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // weight(1f) gives this column all the height the button leaves, which keeps the button at
        // the bottom. verticalScroll lets long text scroll inside that space, and spacedBy with
        // CenterVertically centers the items when they fit.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.medium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the logo as decorative for accessibility services.
            MeldaLioImage(
                painter = painterResource(DrawableR.drawable.ic_logo_with_text),
                contentDescription = null,
                size = MeldaLioImageSize.Small,
            )
            MeldaLioText(
                text = stringResource(R.string.DawnSwitch_title),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.title,
            )
            MeldaLioText(
                text = stringResource(R.string.DawnSwitch_description),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.description,
            )
        }
        // While loading, the button shows its loading look and is disabled, so repeated taps don't
        // call onRestart again. The test tag lets UI tests find it.
        MeldaLioButton(
            text = stringResource(R.string.DawnSwitch_cta),
            onClick = onRestart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.medium)
                .testTag(DawnSwitchViewTestTag.RESTART),
            isLoading = state.loading,
            isEnabled = !state.loading,
            variant = MeldaLioButtonVariant.Primary,
        )
    }
}

@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        DawnSwitchView(
            state = DawnSwitchViewModel.State(),
            onRestart = {},
        )
    }
}
