/*
 * Renders the account-migration details screen from a view model State and reports every user
 * choice back as an Action through one onAction callback. The top-level view shows an optional
 * alert dialog, then a scaffold whose top bar appears only for non-mandatory migrations, wrapping
 * a button scaffold with the get-started button. Content fills the body with an image, two texts,
 * four benefit rows, a disclaimer and, for mandatory migrations, a delete-account button.
 * BenefitListItem draws one icon-and-text row. The view keeps no state of its own beyond the
 * remembered scroll behavior; the loading, contentLoading and isMandatory flags decide what is
 * enabled and shown.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import defaulticons.Close
import icon.DrawableIcon
import icon.IconData
import icon.ImageVectorIcon
import com.meldalio.android.companion.R as CompanionR
import com.meldalio.logbook.feature.accuchekaccountmigration.R as MigrationR

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccuChekAccountMigrationDetailsView(
    state: AccuChekAccountMigrationDetailsViewModel.State,
    onAction: (AccuChekAccountMigrationDetailsViewModel.Action) -> Unit = {},
) {
    // The dialog is composed next to the scaffold on every recomposition while alertDialogData is
    // non-null; nothing in this file clears it, so it stays until the state stops carrying it.
    if (state.alertDialogData != null) {
        MeldaLioAlertDialog(state.alertDialogData)
    }

    // The same scroll behavior is wired to the scaffold's nestedScroll and to the top app bar, so
    // scrolling the content drives the pinned bar; without the nestedScroll modifier the bar would
    // never see the scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Arguments are positional: the modifier, the top-bar slot, then the content lambda that
    // receives the scaffold's padding, which is passed on to the button scaffold so its content
    // sits below the top bar.
    MeldaLioScaffold(
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        {
            // Mandatory migrations cannot be closed, so no top app bar is shown
            if (!state.isMandatory) {
                // This is the only place the Close action can be sent, so a mandatory migration
                // offers no close control at all.
                MeldaLioTopAppBar(
                    type = MeldaLioTopAppBarType.Small,
                    modifier = Modifier.testTag("test-tag-meldalio-accuchek-migration-details-top-app-bar"),
                    actions = {
                        MeldaLioIconButton(
                            MeldaLioIcons.Default.Close,
                            { onAction(AccuChekAccountMigrationDetailsViewModel.Action.Close) },
                            Modifier.testTag("test-tag-meldalio-accuchek-migration-details-button-close"),
                        )
                    },
                    scrollBehavior = scrollBehavior,
                )
            }
        },
    ) { scaffoldContentPaddingValues ->
        MeldaLioButtonScaffold(
            MeldaLioButtonScaffoldButton(
                stringResource(R.string.getStarted),
                { onAction(AccuChekAccountMigrationDetailsViewModel.Action.StartMigration) },
                !state.loading,
                state.loading || state.contentLoading,
                testTag = "test-tag-meldalio-accuchek-migration-details-button-get-started",
            ),
            Modifier.padding(scaffoldContentPaddingValues),
        ) { buttonScaffoldContentPaddingValues ->
            Content(
                state,
                Modifier
                    .fillMaxWidth()
                    .padding(buttonScaffoldContentPaddingValues)
                    // Extra padding taken from the window insets (the horizontal safe-drawing
                    // insets, as the other account screens take them)
                    .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues()),
                onAction,
            )
        }
    }
}

/**
 * Lays out the body as one centered column with contentSpacing between its blocks; all outer
 * padding (scaffold, button scaffold and horizontal insets) arrives through the caller's modifier.
 */
@Composable
private fun Content(
    state: AccuChekAccountMigrationDetailsViewModel.State,
    modifier: Modifier = Modifier,
    onAction: (AccuChekAccountMigrationDetailsViewModel.Action) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the image as decorative. Its test tag is the drawable
        // resource id turned into a string, so tests find it by that number as text rather than by
        // a fixed tag name.
        MeldaLioImage(
            painterResource(MigrationR.drawable.account_migration_detail_screen_thumbnail),
            null,
            MeldaLioImageSize.Medium,
            Modifier
                .padding(top = MeldaLioTheme.dimens.contentSpacing)
                .testTag(MigrationR.drawable.account_migration_detail_screen_thumbnail.toString()),
        )

        // Title and description form their own column with the smaller textSpacing, so they read
        // as one block inside the wider contentSpacing layout.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MeldaLioText(
                stringResource(R.string.ACA_upgradeInfo),
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.title,
            )
            MeldaLioText(
                stringResource(R.string.ACA_upgradeInfo_description),
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.body,
            )
        }

        // The disclaimer caption sits in the same column as the benefit rows, so it follows the
        // last row with itemSpacing instead of contentSpacing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing),
        ) {
            BenefitListItem(
                icon = DrawableIcon(CompanionR.drawable.ic_jello_user, false),
                title = stringResource(R.string.ACA_upgradeInfo_list_1),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-user",
            )
            BenefitListItem(
                icon = DrawableIcon(CompanionR.drawable.ic_jello_hcp, false),
                title = stringResource(R.string.ACA_upgradeInfo_list_2),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-hcp",
            )
            // The share row uses a Material vector icon while the other rows use drawables;
            // IconData lets BenefitListItem accept either kind.
            BenefitListItem(
                icon = ImageVectorIcon(Icons.Outlined.Share),
                title = stringResource(R.string.ACA_upgradeInfo_list_3),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-share",
            )
            BenefitListItem(
                icon = DrawableIcon(CompanionR.drawable.ic_jello_locked, false),
                title = stringResource(R.string.ACA_upgradeInfo_list_4),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-locked",
            )
            MeldaLioText(
                stringResource(R.string.ACA_upgradeInfo_disclaimer),
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.caption,
            )
        }

        // This condition is the inverse of the top bar's, so a mandatory migration swaps the close
        // button for a delete-account button instead of offering both.
        if (state.isMandatory) {
            // Same flag rule as the get-started button: with loading false and contentLoading true
            // the button stays enabled but shows its loading indicator; with loading true it is
            // both disabled and loading.
            MeldaLioButton(
                text = stringResource(R.string.landingACAMigrationButtonDeleteAccount),
                onClick = { onAction(AccuChekAccountMigrationDetailsViewModel.Action.DeleteAccount) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MeldaLioTheme.dimens.itemSpacing)
                    .testTag(tag = "test-tag-meldalio-accuchek-migration-details-button-delete-account"),
                isLoading = state.loading || state.contentLoading,
                isEnabled = !state.loading,
                variant = MeldaLioButtonVariant.Secondary,
            )
        }
    }
}

/**
 * One benefit row: a small tinted icon followed by body text, separated by textSpacing.
 */
@Composable
private fun BenefitListItem(
    icon: IconData,
    title: String,
    testTag: String,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing)) {
        MeldaLioIcon(
            icon = icon,
            modifier = Modifier.testTag(tag = testTag),
            tint = MeldaLioTheme.colors.iconTint,
            size = MeldaLioComponentSize.S,
        )

        // fillMaxWidth makes the text take the rest of the row after the icon, so long titles wrap
        // beside the icon instead of pushing it.
        MeldaLioText(
            title,
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.body,
        )
    }
}

/**
 * The state parameter lets the preview tooling render the screen for different State values.
 */
@MeldaLioPreviews
@Composable
private fun PreviewScreen(
    state: AccuChekAccountMigrationDetailsViewModel.State,
) {
    // The window-insets preview wrapper supplies insets, so the horizontal safe-drawing padding
    // applied in the main view shows up in the preview.
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            // onAction is left at its no-op default, so buttons in the preview send nothing.
            AccuChekAccountMigrationDetailsView(state)
        }
    }
}

@MeldaLioPreviews
@Composable
private fun PreviewBenefitListItem() {
    MeldaLioTheme(true) {
        // Renders a single row on its own with an empty test tag, since no test looks it up here.
        BenefitListItem(
            icon = DrawableIcon(CompanionR.drawable.ic_jello_user, false),
            title = stringResource(R.string.ACA_upgradeInfo_list_1),
            testTag = "",
        )
    }
}
