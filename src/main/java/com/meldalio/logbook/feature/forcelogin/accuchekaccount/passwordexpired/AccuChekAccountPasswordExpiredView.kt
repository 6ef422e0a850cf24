/*
 * Draws a full-screen prompt with a logo, a centred title and caption, and two full-width buttons
 * that send SignIn or SignOut through onAction. The composable holds no state, so the caller
 * decides what each action does. The layout splits into a weighted, scrollable content column and
 * a fixed button column below it.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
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
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * onAction defaults to a no-op so the screen can be drawn without a view model, as Preview does;
 * the buttons then do nothing.
 */
@Composable
fun AccuChekAccountPasswordExpiredView(
    onAction: (AccuChekAccountPasswordExpiredViewModel.Action) -> Unit = {},
) {
    // safeDrawingPadding keeps the whole screen clear of system bars and display cutouts, so
    // neither the logo nor the buttons end up under them.
    Column(
        modifier = Modifier.safeDrawingPadding(),
    ) {
        // Scrollable content area taking all space above the buttons
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        ) {
            // weight(1f) gives the content column whatever height the button column leaves.
            // Because padding comes before verticalScroll, the margin stays fixed while the logo
            // and text scroll inside it on short screens. The logo's content description is null,
            // so accessibility services treat it as decorative.
            MeldaLioImage(
                painter = painterResource(R.drawable.ic_logo_with_text),
                contentDescription = null,
                size = MeldaLioImageSize.Small,
            )

            // Title and caption sit in their own group with medium spacing, which is tighter than
            // the large gap between the group and the logo.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            ) {
                MeldaLioText(
                    text = stringResource(StringsR.string.passwordExpiredTitle),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.titleLarge,
                )

                MeldaLioText(
                    text = stringResource(StringsR.string.passwordExpiredCaption),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.bodyMedium,
                )
            }
        }

        // The button column has no weight or scroll, so it keeps its natural height and stays
        // pinned below the content however long the text is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        ) {
            // Sign-out is the secondary action and sits above the primary sign-in button. Each
            // button carries a tag from AccuChekAccountPasswordExpiredViewTestTag so UI tests can
            // find it.
            MeldaLioButton(
                text = stringResource(StringsR.string.signOut),
                onClick = { onAction(AccuChekAccountPasswordExpiredViewModel.Action.SignOut) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(AccuChekAccountPasswordExpiredViewTestTag.BUTTON_SIGN_OUT),
                variant = MeldaLioButtonVariant.Secondary,
            )

            MeldaLioButton(
                text = stringResource(StringsR.string.SignIn),
                onClick = { onAction(AccuChekAccountPasswordExpiredViewModel.Action.SignIn) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(AccuChekAccountPasswordExpiredViewTestTag.BUTTON_SIGN_IN),
                variant = MeldaLioButtonVariant.Primary,
            )
        }
    }
}

/**
 * Preview draws the screen only in dark theme and relies on the default no-op onAction.
 */
@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(darkTheme = true) {
        AccuChekAccountPasswordExpiredView()
    }
}
