/*
 * Shows the welcome choices as a modal bottom sheet whose buttons only forward an Action to
 * onAction: meldaLio sign-in, account creation, and sign-in with a separately themed account.
 * Closing the sheet sends Dismiss, so the caller, usually the store in MeldaLioWelcomeViewModel,
 * decides what happens for every choice. Each button carries a tag from MeldaLioWelcomeViewTestTag
 * so UI tests can find it.
 */
package com.meldalio.logbook.feature.intro.meldalio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.meldalio.logbook.common.accuchekaccount.theme.AccuChekAccountTheme
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel.Action.Dismiss
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel.Action.SignInWithMeldaLio
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel.Action.SignInWithRoche
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel.Action.SignUpWithMeldaLio
import com.meldalio.logbook.feature.intro.welcome.WelcomeOrSeparatorView
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetState
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview

/**
 * Both parameters have defaults, so the view can be called with no arguments: onAction then
 * ignores every action, and the sheet state is remembered with skipPartiallyExpanded = true.
 */
@Composable
fun MeldaLioWelcomeView(
    onAction: (Action) -> Unit = {},
    state: MeldaLioSheetState = rememberMeldaLioModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // The sheet's contentPadding and the horizontal padding come before verticalScroll in the
    // modifier chain, so they stay fixed around the scrolling column instead of scrolling with it.
    MeldaLioModalBottomSheet(
        onDismissRequest = { onAction(Dismiss) },
        state = state
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge)
        ) {
            // The primary button is the meldaLio sign-in and sends SignInWithMeldaLio.
            MeldaLioButton(
                text = stringResource(R.string.SignIn),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(MeldaLioWelcomeViewTestTag.BUTTON_MELDALIO_SIGN_IN),
                variant = MeldaLioButtonVariant.Primary,
                onClick = { onAction(SignInWithMeldaLio) }
            )
            // The secondary button sends SignUpWithMeldaLio, which the view model passes on to
            // args.onSignUpWithMeldaLio.
            MeldaLioButton(
                text = stringResource(R.string.introButtonLabelCreateAccount),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(MeldaLioWelcomeViewTestTag.BUTTON_MELDALIO_SIGN_UP),
                variant = MeldaLioButtonVariant.Secondary,
                onClick = { onAction(SignUpWithMeldaLio) }
            )
            // Divides the meldaLio buttons above from the alternative account sign-in below.
            WelcomeOrSeparatorView()
            // Body text that introduces the alternative account sign-in below it.
            MeldaLioText(
                text = stringResource(R.string.accuChekAccountIntroSheetSignInInfo),
                style = MeldaLioTheme.typography.body,
            )
            // AccuChekAccountTheme wraps only this button, so its styling differs from the meldaLio
            // buttons while it reuses the same SignIn label. Its test tag tells the two apart.
            AccuChekAccountTheme {
                // Its action is SignInWithRoche, which the view model maps to
                // args.onLogInWithAccuChekAccount.
                MeldaLioButton(
                    text = stringResource(R.string.SignIn),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(MeldaLioWelcomeViewTestTag.BUTTON_ACCU_CHEK_SIGN_IN),
                    variant = MeldaLioButtonVariant.Tertiary,
                    onClick = { onAction(SignInWithRoche) }
                )
            }
            // Keeps the content clear of the navigation bar
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * Renders the sheet with its default no-op handler and default sheet state.
 */
@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioWindowInsetsPreview {
        MeldaLioWelcomeView()
    }
}
