/*
 * Renders the details screen of the optional account migration in Compose from a view model State
 * and an action callback. The top-level view shows an alert dialog whenever the state holds one.
 * It then builds a Scaffold with a pinned top bar that carries a close button, and a button
 * scaffold that receives the get-started button in its buttons slot and the static content as its
 * body. Content and BenefitListItem read nothing from state, so only the dialog and the button
 * react to it. User taps go back as Close or StartMigration actions, and the preview functions
 * render each piece, some with sample states from a provider.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.android.companion.R
import com.meldalio.logbook.common.strings.R as CommonR
import com.meldalio.logbook.feature.accuchekaccountmigration.R as MigrationR
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog

/**
 * The opt-in is needed because TopAppBarDefaults.pinnedScrollBehavior is marked as experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccuChekAccountOptionalMigrationDetailsView(
    state: AccuChekAccountOptionalMigrationViewModel.State,
    actions: (AccuChekAccountOptionalMigrationViewModel.Action) -> Unit = {},
) {
    // Nothing is emitted when alertDialogData is null, so clearing that field in the state is what
    // removes the dialog on the next recomposition.
    state.alertDialogData?.let { MeldaLioAlertDialog(it) }

    // The Scaffold's nestedScroll modifier below feeds the child content's scroll events into this
    // behavior's connection, and the same object goes to the top bar. Without that hookup the bar
    // would never see the content scroll.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val colors = MeldaLioTheme.colors

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                scrollBehavior = scrollBehavior,
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.Default.close,
                        onClick = { actions(AccuChekAccountOptionalMigrationViewModel.Action.Close) },
                        modifier = Modifier.testTag("test-tag-meldalio-accuchek-migration-details-button-close"),
                    )
                },
            )
        },
        containerColor = colors.background,
    ) { padding ->
        MeldaLioButtonScaffold(
            buttons = {
                GetStartedButton(
                    state = state,
                    actions = actions,
                )
            },
            modifier = Modifier.padding(padding),
        ) {
            // Content takes no state, so its text and benefit list stay the same in every loading
            // state; only the button reflects loading.
            Content()
        }
    }
}

@Composable
private fun Content(modifier: Modifier = Modifier) {
    val theme = MeldaLioTheme
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(theme.dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility. Its test tag
        // is the drawable resource id turned into a string, so tests must build the tag from the
        // same id.
        Image(
            painter = painterResource(MigrationR.drawable.account_migration_detail_screen_thumbnail),
            contentDescription = null,
            modifier = Modifier
                .padding(top = theme.dimens.spacingLarge)
                .testTag(MigrationR.drawable.account_migration_detail_screen_thumbnail.toString()),
        )

        // The headline and description share medium spacing, while the outer column uses large
        // spacing between the image, this block and the list.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(theme.dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            MeldaLioText(
                text = stringResource(CommonR.string.ACA_upgradeInfo),
                textAlign = TextAlign.Start,
                style = theme.typography.h2,
            )

            MeldaLioText(
                text = stringResource(CommonR.string.ACA_upgradeInfo_description),
                textAlign = TextAlign.Start,
                style = theme.typography.body,
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(theme.dimens.spacingSmall),
        ) {
            // The four benefits appear in a fixed order, and each passes its own tag, which lands
            // on the icon rather than the whole row.
            BenefitListItem(
                icon = MeldaLioIcons.Default.user,
                text = stringResource(CommonR.string.ACA_upgradeInfo_list_1),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-user",
            )

            BenefitListItem(
                icon = MeldaLioIcons.Default.hcp,
                text = stringResource(CommonR.string.ACA_upgradeInfo_list_2),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-hcp",
            )

            BenefitListItem(
                icon = MeldaLioIcons.Outlined.share,
                text = stringResource(CommonR.string.ACA_upgradeInfo_list_3),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-share",
            )

            BenefitListItem(
                icon = MeldaLioIcons.Default.locked,
                text = stringResource(CommonR.string.ACA_upgradeInfo_list_4),
                testTag = "test-tag-meldalio-accuchek-migration-details-icon-locked",
            )

            // The disclaimer sits in the same small-spaced column as the benefits, so it reads as
            // part of the list rather than as a separate section.
            MeldaLioText(
                text = stringResource(CommonR.string.ACA_upgradeInfo_disclaimer),
                textAlign = TextAlign.Start,
                style = theme.typography.caption,
            )
        }
    }
}

@Composable
private fun BenefitListItem(
    icon: MeldaLioIcons.Icon,
    text: String,
    testTag: String,
) {
    val theme = MeldaLioTheme
    // In a Row, the text's fillMaxWidth takes only the width left after the icon and the spacing,
    // so long benefit text wraps beside the icon.
    Row(
        horizontalArrangement = Arrangement.spacedBy(theme.dimens.spacingMedium),
    ) {
        MeldaLioIcon(
            icon = icon,
            tint = theme.colors.primary,
            size = MeldaLioComponentSize.S,
            modifier = Modifier.testTag(testTag),
        )

        MeldaLioText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = theme.typography.body,
        )
    }
}

@Composable
private fun GetStartedButton(
    state: AccuChekAccountOptionalMigrationViewModel.State,
    actions: (AccuChekAccountOptionalMigrationViewModel.Action) -> Unit = {},
) {
    // The loading indicator shows if either flag is set, but only loading disables the button. For
    // example, loading=false with contentLoading=true shows loading yet still accepts taps, while
    // loading=true shows loading and blocks taps.
    MeldaLioButton(
        text = stringResource(CommonR.string.getStarted),
        onClick = { actions(AccuChekAccountOptionalMigrationViewModel.Action.StartMigration) },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("test-tag-meldalio-accuchek-migration-details-button-get-started"),
        isLoading = state.loading || state.contentLoading,
        isEnabled = !state.loading,
    )
}

@Composable
@MeldaLioPreviews
private fun PreviewBenefitListItem() {
    MeldaLioTheme(darkTheme = true) {
        // Empty text and tag are enough here, since the preview only checks the icon and the row
        // layout.
        BenefitListItem(
            icon = MeldaLioIcons.Default.user,
            text = "",
            testTag = "",
        )
    }
}

@Composable
@MeldaLioPreviews
private fun PreviewGetStartedButton(@PreviewParameter(AccuChekAccountOptionalMigrationStateProvider::class) state: AccuChekAccountOptionalMigrationViewModel.State) {
    MeldaLioTheme(darkTheme = true) {
        GetStartedButton(state)
    }
}

@Composable
@MeldaLioPreviews
private fun PreviewScrollableContent() {
    MeldaLioTheme(darkTheme = true) {
        Content()
    }
}

@Composable
@MeldaLioPreviews
private fun PreviewScreen(@PreviewParameter(AccuChekAccountOptionalMigrationStateProvider::class) state: AccuChekAccountOptionalMigrationViewModel.State) =
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(darkTheme = true) {
            // This call takes the default no-op actions, so taps in the preview do nothing.
            AccuChekAccountOptionalMigrationDetailsView(state)
        }
    }
