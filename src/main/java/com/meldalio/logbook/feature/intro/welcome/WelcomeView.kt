/*
 * Renders the intro welcome screen from a WelcomeViewModel.State and reports every user choice
 * back only through the onAction callback, never by changing state itself. WelcomeView lays out
 * the logo, tagline, optional backend label, welcome text and WelcomeButtons in a vertically
 * scrolling column, and shows an alert dialog whenever the state carries one. Each tap maps to
 * exactly one Action through a small private function. The logo long press instead goes through
 * showTestEmailDialog, which opens the initials dialog only when test account creation is enabled
 * and then sends GenerateEmail. While loading is set, the logo gestures and both buttons are
 * disabled.
 */
package com.meldalio.logbook.feature.intro.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.accuchekaccount.theme.AccuChekAccountTheme
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R as CommonR
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.showEmailGenerationDialog
import com.meldalio.logbook.feature.intro.backendselection.backendPreviewData
import com.meldalio.logbook.feature.intro.probing.ProbeBackendResult
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ChevronRight
import com.meldalio.ui.base.locals.LocalFragmentActivity
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog

/**
 * Shared size for both the logo and the tagline image, so the two always render at the same size.
 */
val MELDALIO_LOGO_SIZE: MeldaLioImageSize = MeldaLioImageSize.Small

@Composable
internal fun WelcomeView(
    state: WelcomeViewModel.State,
    onAction: (WelcomeViewModel.Action) -> Unit = {},
) {
    // Drawn ahead of the layout whenever the state holds dialog data; a null value shows no
    // dialog.
    state.alertDialogData?.let { MeldaLioAlertDialog(it) }
    // Only the horizontal safe-drawing insets become padding here; the status and navigation bar
    // heights are added as spacers inside the scrolled content, so they scroll along with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues())
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
        // The fragment activity is read only outside inspection mode, so previews render the logo
        // with no gestures and need no activity.
        val logoModifier = if (LocalInspectionMode.current) {
            Modifier
        } else {
            val activity = LocalFragmentActivity.current
            // The indication is null, so no press feedback is drawn. While loading, enabled is
            // false, so neither the tap (SelectBackend) nor the long press fires.
            Modifier
                .align(Alignment.CenterHorizontally)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !state.loading,
                    role = Role.Image,
                    // A long press on the logo offers generating a test e-mail address
                    onLongClick = { showTestEmailDialog(state, activity, onAction) },
                    onClick = { onSelectBackendClick(onAction) },
                )
                .testTag("test-tag-meldalio-welcome-image-logo")
        }
        // The content description is null; the clickable semantics with Role.Image come from
        // logoModifier.
        MeldaLioImage(
            painterResource(DrawableR.drawable.ic_logo_with_text),
            null,
            MELDALIO_LOGO_SIZE,
            logoModifier,
        )
        MeldaLioImage(
            painterResource(R.drawable.img_tagline),
            null,
            MELDALIO_LOGO_SIZE,
        )
        // The outer padding keeps the pill off the screen edges, the background paints the grey
        // circle-shaped pill, and the inner padding spaces the text from the pill edge. A null
        // backend name renders as an empty pill.
        if (state.showSelectedBackendLabel) MeldaLioText(
            text = state.formattedBackendName.orEmpty(),
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .background(meldaLioColors().myGray70, CircleShape)
                .padding(
                    horizontal = MeldaLioTheme.dimens.spacingMedium,
                    vertical = MeldaLioTheme.dimens.spacingTiny,
                )
                .testTag("test-tag-meldalio-welcome-text-backend"),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.label,
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
        Column(
            modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.contentPadding),
        ) {
            MeldaLioText(
                text = stringResource(CommonR.string.welcomeToMeldaLio),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.headline,
            )
            MeldaLioText(
                text = stringResource(CommonR.string.introSelectionWelcomeMessage),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.body,
            )
        }
        // Only the buttons take AccuChekAccountTheme; the rest of the screen keeps the surrounding
        // theme.
        AccuChekAccountTheme {
            WelcomeButtons(state, onAction)
        }
        // Bottom padding plus the navigation bar height, so the last button can scroll clear of
        // the system bar.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.contentPadding))
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

@Composable
private fun WelcomeButtons(
    state: WelcomeViewModel.State,
    onAction: (WelcomeViewModel.Action) -> Unit
) {
    // The manage-account button and the separator appear together or not at all. The button shows
    // its loading state and is disabled whenever state.loading is true, like Continue below.
    if (state.showManageAccountButton) {
        MeldaLioButton(
            text = stringResource(CommonR.string.settingsManageAccount),
            onClick = { onManageAccountClick(onAction) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MeldaLioTheme.dimens.sectionSpacing)
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .testTag("test-tag-meldalio-welcome-button-manage-account"),
            isLoading = state.loading,
            isEnabled = !state.loading,
            variant = MeldaLioButtonVariant.Tertiary,
        )
        WelcomeOrSeparatorView()
    }

    MeldaLioButton(
        text = stringResource(CommonR.string.autoLoginContinue),
        onClick = { onContinueClick(onAction) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = if (state.showManageAccountButton) {
                    // When manage-account is shown, Continue follows the separator and uses the
                    // smaller contentPadding gap. Otherwise it follows the welcome text directly
                    // and uses sectionSpacing, the same gap the manage-account button would have
                    // had.
                    MeldaLioTheme.dimens.contentPadding
                } else {
                    MeldaLioTheme.dimens.sectionSpacing
                },
            )
            .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
            .testTag("test-tag-meldalio-welcome-button-continue"),
        isLoading = state.loading,
        isEnabled = !state.loading,
        trailingIcon = MeldaLioIcons.AutoMirrored.Default.ChevronRight,
    )
}

/**
 * Tapping the logo asks the view model to select a backend.
 */
private fun onSelectBackendClick(onAction: (WelcomeViewModel.Action) -> Unit) {
    onAction(WelcomeViewModel.Action.SelectBackend)
}

private fun onManageAccountClick(onAction: (WelcomeViewModel.Action) -> Unit) {
    onAction(WelcomeViewModel.Action.ManageAccount)
}

private fun onContinueClick(onAction: (WelcomeViewModel.Action) -> Unit) {
    onAction(WelcomeViewModel.Action.Continue)
}

private fun showTestEmailDialog(
    state: WelcomeViewModel.State,
    activity: FragmentActivity,
    onAction: (WelcomeViewModel.Action) -> Unit,
) {
    // With test account creation disabled, the long press returns here and nothing is shown.
    if (!state.testAccountCreationEnabled) return

    // The initials entered in the dialog go straight into the action; for example, "AB" sends
    // Action.GenerateEmail("AB").
    activity.showEmailGenerationDialog { initials ->
        generateEmail(onAction, initials)
    }
}

private fun generateEmail(
    onAction: (WelcomeViewModel.Action) -> Unit,
    initials: String,
) {
    onAction(WelcomeViewModel.Action.GenerateEmail(initials))
}

/**
 * Sample Found probe result built on backendPreviewData, kept public so other previews can reuse
 * it.
 */
val WelcomeProbeResultFoundPreviewData: ProbeBackendResult.Found = ProbeBackendResult.Found(
    backendPreviewData,
    "at",
    emptySet(),
    "test.com",
)

/**
 * Renders the screen for a supplied state inside the window-insets preview with
 * MeldaLioTheme(true). onAction keeps its no-op default, and inspection mode leaves the logo
 * without gestures, so nothing in the preview reacts to input.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: WelcomeViewModel.State,
) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            WelcomeView(state)
        }
    }
}
