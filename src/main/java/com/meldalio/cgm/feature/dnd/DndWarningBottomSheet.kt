/*
 * Shows a Do Not Disturb warning as a modal bottom sheet, or, when the state says channels already
 * override Do Not Disturb, shows nothing and dismisses the warning at once. The composable reads a
 * UiState and sends each user choice or lifecycle event upward through the actions callback,
 * pairing every one except the settings button with a Track.DndOverride call. The sheet refuses to
 * be hidden by gestures, so it only goes away when the caller handles a dismiss action and changes
 * the state. A private preview renders each content state from the preview parameter provider.
 */
package com.meldalio.cgm.feature.dnd

import android.text.SpannedString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel.Action
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.dnd.state.UiState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.base.text.toAnnotatedString

/**
 * Renders one branch per UiState subtype. initialValue sets the sheet's starting position, and
 * actions defaults to a no-op so previews need no handler.
 */
@Composable
fun DndWarningBottomSheet(
    state: UiState,
    initialValue: MeldaLioSheetValue,
    modifier: Modifier = Modifier,
    actions: (Action) -> Unit = {},
) {
    // Skipping the partially expanded stop means the sheet is either fully open or hidden.
    // Rejecting Hidden in confirmValueChange keeps swipes and outside taps from closing it.
    // Together with the empty onDismissRequest below, this leaves the Cancel and settings buttons
    // as the only ways out.
    val sheetState = rememberMeldaLioModalBottomSheetState(
        initialValue = initialValue,
        skipPartiallyExpanded = true,
        confirmValueChange = { newState ->
            newState != MeldaLioSheetValue.Hidden
        },
    )
    // The ChannelsOverrideDnd branch runs its tracking call and action in an effect, so they fire
    // once while the state stays ChannelsOverrideDnd.
    when (state) {
        is UiState.ChannelsOverrideDnd -> {
            // Channels already override Do Not Disturb, so the warning is dismissed right away
            LaunchedEffect(Unit) {
                // This is tracked as closed with permission because no permission request is
                // needed in this state.
                Track.DndOverride.warningClosedWithPermission()
                actions(Action.DismissDndWarning)
            }
        }
        is UiState.UiContent -> {
            // Keyed on Unit, so it runs when the UiContent branch enters composition. It does not
            // run again when a new UiContent instance replaces the old one, since the branch stays
            // in composition. It only fires again after the state leaves UiContent and comes back.
            LaunchedEffect(Unit) {
                Track.DndOverride.warningOpened()
                actions(Action.DndWarningOpened)
            }
            MeldaLioModalBottomSheet(
                onDismissRequest = {},
                modifier = modifier,
                state = sheetState,
                false,
                false,
                content = { innerPadding ->
                    val layoutDirection = LocalLayoutDirection.current
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = innerPadding.calculateStartPadding(layoutDirection),
                                end = innerPadding.calculateEndPadding(layoutDirection),
                                bottom = innerPadding.calculateBottomPadding(),
                            )
                            .verticalScroll(rememberScrollState())
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingExtraLarge, Alignment.Bottom),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The top padding sits only above the image. The spacedBy arrangement of
                        // the outer column handles the gaps between the image and the two blocks
                        // below it.
                        MeldaLioImage(
                            painter = painterResource(state.imageRes),
                            contentDescription = state.imageContentDescription,
                            size = MeldaLioImageSize.Medium,
                            modifier = Modifier.padding(
                                top = MeldaLioTheme.dimens.spacingLarge,
                            ),
                        )
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall, Alignment.Bottom),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            MeldaLioText(
                                text = state.title,
                                modifier = Modifier.fillMaxWidth(),
                                style = MeldaLioTheme.typography.titleMedium,
                            )
                            // SpannedString.valueOf wraps the description, or returns it unchanged
                            // if it is already a SpannedString, so any spans it carries reach
                            // toAnnotatedString and keep their styling.
                            MeldaLioText(
                                text = SpannedString.valueOf(state.description).toAnnotatedString(),
                                modifier = Modifier.fillMaxWidth(),
                                style = MeldaLioTheme.typography.bodyLarge,
                            )
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge, Alignment.Bottom),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Only dispatches OpenSettings. Unlike Cancel, no tracking call is
                            // made here.
                            MeldaLioButton(
                                text = state.btnText,
                                onClick = { actions(Action.OpenSettings) },
                                modifier = Modifier
                                    .fillMaxWidth(),
                                variant = MeldaLioButtonVariant.Primary,
                            )
                            // The close is tracked as "no permission" before the dismiss action is
                            // sent. This separates a user cancel from the automatic dismissal in
                            // the ChannelsOverrideDnd branch.
                            MeldaLioButton(
                                text = stringResource(R.string.CGM_cancel),
                                onClick = {
                                    Track.DndOverride.warningClosedNoPermission()
                                    actions(Action.DismissDndWarning)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                variant = MeldaLioButtonVariant.Secondary,
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Runs once for each UiContent value from the provider. The sheet starts Expanded, so its content
 * is visible without a show animation.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(DndWarningBottomSheetPreviewParameterProvider::class) state: UiState.UiContent,
) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            DndWarningBottomSheet(
                state = state,
                initialValue = MeldaLioSheetValue.Expanded,
            )
        }
    }
}
