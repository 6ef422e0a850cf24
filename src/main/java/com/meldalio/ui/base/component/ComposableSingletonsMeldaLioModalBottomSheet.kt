/*
 * Keeps composable lambdas as fields of one object, so each is built once and reused as slot
 * content for the modal bottom sheet and its previews. The interactive lambda keeps two remembered
 * flags: one adds the sheet to composition or takes it out, and the other feeds the sheet state.
 * The sheet state is created outside the if block, so it already exists before the sheet is shown.
 * The small text and icon lambdas are passed into list items and the top app bar instead of inline
 * blocks.
 */
package com.meldalio.ui.base.component

import actionicons.close
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.chevronUp
import kotlinx.coroutines.launch
import sampleicons.sampleIcon

object ComposableSingletonsMeldaLioModalBottomSheet {
    /**
     * The caller supplies the padding values. Because padding comes after verticalScroll, the
     * padded space sits inside the scrolled content and scrolls along with the buttons.
     */
    internal val signInSheetContent: @Composable ColumnScope.(PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The click handlers are empty lambdas, so these buttons only show the layout and
            // trigger nothing.
            MeldaLioButton("Sign in", {}, Modifier.fillMaxWidth())
            MeldaLioButton("Sign up", {}, Modifier.fillMaxWidth(), variant = MeldaLioButtonVariant.Secondary)
            // The divider takes 30% of the column width and is centered by the column's
            // horizontalAlignment.
            MeldaLioHorizontalDivider(Modifier.fillMaxWidth(0.3f))
            MeldaLioButton(
                "Sign in with another Account",
                {},
                Modifier.fillMaxWidth(),
                variant = MeldaLioButtonVariant.Tertiary,
            )
        }
    }

    /**
     * Only the flag differs from dragHandlePreviewOff, which gives one fixed lambda for each flag
     * value.
     */
    internal val dragHandlePreviewOn: @Composable () -> Unit = {
        PreviewSheetDragHandle(true)
    }

    internal val dragHandlePreviewOff: @Composable () -> Unit = {
        PreviewSheetDragHandle(false)
    }

    /**
     * This lambda and previewBugHint fill the headline and supporting slots of the first list item
     * in interactiveSheetPreview.
     */
    internal val runPreviewHint: @Composable () -> Unit = {
        MeldaLioText("Use \"Run Preview\"")
    }

    internal val previewBugHint: @Composable () -> Unit = {
        MeldaLioText("In interactive preview, the bottom sheet scrim hides the content behind. This is a Preview bug.")
    }

    internal val skipPartiallyExpandedLabel: @Composable () -> Unit = {
        MeldaLioText("Skip Partially Expanded State")
    }

    internal val sheetTitle: @Composable () -> Unit = {
        MeldaLioText("Title")
    }

    internal val sampleLeadingIcon: @Composable () -> Unit = {
        MeldaLioIcon(MeldaLioIcons.Default.sampleIcon, contentDescription = null)
    }

    /**
     * Both flags are remembered, so they keep their values across recompositions while the preview
     * stays in composition.
     */
    internal val interactiveSheetPreview: @Composable () -> Unit = {
        var openBottomSheet by remember { mutableStateOf(false) }
        var skipPartiallyExpanded by remember { mutableStateOf(false) }
        val bottomSheetState = rememberMeldaLioModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MeldaLioListItem(headlineContent = runPreviewHint, supportingContent = previewBugHint)
            // Checking the box writes skipPartiallyExpanded, and the next recomposition passes the
            // new value to rememberMeldaLioModalBottomSheetState.
            MeldaLioListItemCheckbox(
                skipPartiallyExpanded,
                onCheckedChange = { skipPartiallyExpanded = it },
                headlineContent = skipPartiallyExpandedLabel,
            )
            // Setting the flag to true makes the if block below add the sheet to composition.
            MeldaLioButton("Open Bottom Sheet", { openBottomSheet = true })
        }
        if (openBottomSheet) {
            // The first lambda clears the flag, which removes the sheet from composition. Of the
            // sheet's padding values, only the bottom padding is applied to the content column.
            MeldaLioModalBottomSheet(
                { openBottomSheet = false },
                state = bottomSheetState,
            ) { paddingValues ->
                Column(
                    Modifier.verticalScroll(rememberScrollState())
                        .padding(bottom = paddingValues.calculateBottomPadding())
                ) {
                    // The scope belongs to the sheet content's composition, and expand and hide
                    // run in coroutines launched from it.
                    val scope = rememberCoroutineScope()
                    MeldaLioTopAppBar(
                        MeldaLioTopAppBarType.SmallCentered,
                        title = sheetTitle,
                        actions = {
                            MeldaLioIconButton(
                                MeldaLioIcons.chevronUp,
                                { scope.launch { bottomSheetState.expand() } },
                                contentDescription = null,
                            )
                            MeldaLioIconButton(
                                MeldaLioIcons.Default.close,
                                {
                                    // The flag is cleared only after hide() returns, so the sheet
                                    // can finish hiding first. Clearing it first would drop the
                                    // sheet from composition at once.
                                    scope.launch {
                                        bottomSheetState.hide()
                                        openBottomSheet = false
                                    }
                                },
                                contentDescription = null,
                            )
                        },
                    )
                    // Enough items to make the sheet content scroll.
                    for (index in 0 until 43) {
                        // The loop builds 43 rows, labelled 0 through 42. All rows share one
                        // leading icon lambda, and their click handlers do nothing.
                        MeldaLioListItem(
                            headlineContent = { MeldaLioText("Title $index") },
                            supportingContent = { MeldaLioText("Description $index") },
                            leadingContent = sampleLeadingIcon,
                            onClick = {},
                        )
                    }
                    // Keeps the last item clear of the navigation bar.
                    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                }
            }
        }
    }
}
