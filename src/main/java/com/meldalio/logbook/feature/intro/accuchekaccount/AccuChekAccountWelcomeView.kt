/*
 * Shows a modal bottom sheet with three sign-in choices and reports each tap, and any dismissal,
 * to the caller as an AccuChekAccountWelcomeViewModel.Action through onAction. The view keeps no
 * state of its own apart from the scroll position. The sheet state comes from the caller, or by
 * default from one that skips the partially expanded position, so the sheet opens fully. A
 * scrolling column holds the logo and the buttons, and a spacer sized to the navigation bar inset
 * follows it. Both parameters have defaults, so the preview can call the view with no arguments.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.accuchekaccount.theme.AccuChekAccountTheme
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.welcome.WelcomeOrSeparatorView
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetState
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.isSystemInDarkThemeMeldaLio
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview

/**
 * The view only emits actions and never calls navigation itself. With the default onAction every
 * tap is ignored, which is how the preview runs it.
 */
@Composable
@Suppress("LongMethod")
internal fun AccuChekAccountWelcomeView(
    onAction: (AccuChekAccountWelcomeViewModel.Action) -> Unit = {},
    state: MeldaLioSheetState = rememberMeldaLioModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Swiping the sheet away or tapping outside it arrives here and is sent as Dismiss, so the
    // view model handles it like any other action.
    MeldaLioModalBottomSheet(
        onDismissRequest = { onAction(AccuChekAccountWelcomeViewModel.Action.Dismiss) },
        state = state,
    ) { paddingValues ->
        val layoutDirection = LocalLayoutDirection.current
        // Only the bottom, start and end values of the sheet's padding are applied, and the top
        // value is ignored. Start and end are resolved against the current layout direction, so
        // they swap in right-to-left locales. verticalScroll comes after the padding, so the
        // padding stays fixed while the content scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .padding(
                    start = paddingValues.calculateStartPadding(layoutDirection),
                    end = paddingValues.calculateEndPadding(layoutDirection),
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // contentDescription is null, so accessibility services treat the logo as decoration.
            Image(
                painter = painterResource(R.drawable.ic_roche_logo),
                contentDescription = null,
                colorFilter = if (isSystemInDarkThemeMeldaLio()) {
                    // In dark theme the logo is tinted with the primary content colour so it stays
                    // visible on the dark surface. In light theme it is drawn with its own
                    // colours.
                    ColorFilter.tint(MeldaLioTheme.colors.contentPrimary)
                } else null
            )
            // Only the two Accu-Chek buttons take AccuChekAccountTheme. The meldaLio sign-in button
            // below stays in the surrounding theme.
            AccuChekAccountTheme {
                // The Primary variant marks signing in to an existing account as the main choice.
                // The test tag lets UI tests find this button.
                MeldaLioButton(
                    text = stringResource(com.meldalio.logbook.common.strings.R.string.SignIn),
                    onClick = {
                        onAction(AccuChekAccountWelcomeViewModel.Action.SignInWithAccuChekAccount)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-accu-chek-welcome-button-accu-chek-sign-in"),
                    variant = MeldaLioButtonVariant.Primary,
                )
                // Sends SignUpWithAccuChekAccount, which the view model maps to a separate
                // callback from sign-in.
                MeldaLioButton(
                    text = stringResource(com.meldalio.logbook.common.strings.R.string.introButtonLabelCreateAccount),
                    onClick = {
                        onAction(AccuChekAccountWelcomeViewModel.Action.SignUpWithAccuChekAccount)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-accu-chek-welcome-button-accu-chek-sign-up"),
                    variant = MeldaLioButtonVariant.Secondary,
                )
            }

            // Separates the Accu-Chek options from the meldaLio sign-in.
            WelcomeOrSeparatorView()

            // The Tertiary variant gives this button the least emphasis, and it sits outside
            // AccuChekAccountTheme.
            MeldaLioButton(
                text = stringResource(com.meldalio.logbook.common.strings.R.string.SignInMeldaLio),
                onClick = {
                    onAction(AccuChekAccountWelcomeViewModel.Action.SignInWithMeldaLio)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accu-chek-welcome-button-meldalio-sign-in"),
                variant = MeldaLioButtonVariant.Tertiary,
            )
        }
        // Keeps the sheet content clear of the system bar insets at the bottom
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Runs the view inside MeldaLioWindowInsetsPreview so the inset-based padding and spacer have
 * values in the preview.
 */
@MeldaLioPreviews
@Composable
private fun Preview() = MeldaLioWindowInsetsPreview {
    AccuChekAccountWelcomeView()
}
