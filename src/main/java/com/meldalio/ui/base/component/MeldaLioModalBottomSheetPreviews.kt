/*
 * Compose previews for the bottom sheet components, from static layouts to an interactive demo.
 * The static previews render the drag handle and a sign-in sheet. The demo keeps two remembered
 * flags: one decides whether the sheet is composed at all, and the other configures the sheet
 * state. Buttons inside the sheet launch coroutines on a remembered scope to call the state's
 * suspending expand and hide. Each sheet's content lambda receives padding values from
 * MeldaLioModalBottomSheet and applies them itself.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.icons.ChevronRight
import com.meldalio.ui.base.icons.Close
import com.meldalio.ui.base.icons.JelloChevronUp
import com.meldalio.ui.base.icons.MeldaLioIcons
import kotlinx.coroutines.launch

/**
 * Paired with the hidden variant below so both drag handle states can be compared in the preview
 * pane.
 */
@Preview
@Composable
private fun previewDragHandleVisible() {
    PreviewSheetDragHandle(visible = true)
}

@Preview
@Composable
private fun previewDragHandleHidden() {
    PreviewSheetDragHandle(visible = false)
}

@Preview
@Composable
private fun signInSheetPreview() {
    // The padding is applied after verticalScroll, so it is inside the scrollable area and scrolls
    // along with the buttons rather than staying fixed around them.
    MeldaLioModalBottomSheet(onDismissRequest = {}) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MeldaLioButton(
                text = "Sign in",
                onClick = {},
                modifier = Modifier.fillMaxWidth()
            )
            MeldaLioButton(
                text = "Sign up",
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                variant = MeldaLioButtonVariant.Secondary
            )
            // fillMaxWidth(0.3f) makes the divider 30% of the column's width, and the column's
            // CenterHorizontally alignment centres it between the buttons.
            MeldaLioHorizontalDivider(Modifier.fillMaxWidth(0.3f))
            MeldaLioButton(
                text = "Sign in with another Account",
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                variant = MeldaLioButtonVariant.Tertiary
            )
        }
    }
}

@Preview
@Composable
private fun sheetPreview() {
    // openBottomSheet controls composition of the sheet, while skipPartiallyExpanded is read by
    // the state factory on every recomposition, so the checkbox value is passed in before the
    // sheet is next opened.
    var openBottomSheet by remember { mutableStateOf(false) }
    var skipPartiallyExpanded by remember { mutableStateOf(false) }
    val bottomSheetState = rememberMeldaLioModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MeldaLioListItem(
            headlineContent = { MeldaLioText("Use \"Run Preview\"") },
            supportingContent = {
                MeldaLioText("In interactive preview, the bottom sheet scrim hides the content behind. This is a Preview bug.")
            }
        )
        MeldaLioListItemCheckbox(
            checked = skipPartiallyExpanded,
            onCheckedChange = { skipPartiallyExpanded = it },
            title = { MeldaLioText("Skip Partially Expanded State") }
        )
        MeldaLioButton(
            text = "Open Bottom Sheet",
            onClick = {
                openBottomSheet = true
            }
        )
    }

    // The sheet exists only while the flag is true, and onDismissRequest clears it, which removes
    // the sheet from composition.
    if (openBottomSheet) {
        // Unlike the sign-in preview, this content takes only the bottom value from the supplied
        // padding and ignores the other sides.
        MeldaLioModalBottomSheet(
            onDismissRequest = {
                openBottomSheet = false
            },
            state = bottomSheetState
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = paddingValues.calculateBottomPadding())
            ) {
                // expand and hide are suspend calls, so the icon button clicks need this scope,
                // which is remembered within the sheet content's composition.
                val scope = rememberCoroutineScope()
                MeldaLioTopAppBar(
                    type = MeldaLioTopAppBarType.SmallCentered,
                    title = { MeldaLioText("Title") },
                    actions = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.JelloChevronUp,
                            onClick = {
                                scope.launch { bottomSheetState.expand() }
                            },
                            contentDescription = null
                        )
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.Default.Close,
                            onClick = {
                                scope.launch {
                                    // The flag is cleared after hide() returns in the same
                                    // coroutine, so the sheet leaves composition only once hiding
                                    // has completed rather than at the moment of the click.
                                    bottomSheetState.hide()
                                    openBottomSheet = false
                                }
                            },
                            contentDescription = null
                        )
                    }
                )
                // Forty-three rows make the content taller than the screen, so you can try
                // scrolling and the move between the partial and full expanded states.
                repeat(43) { index ->
                    MeldaLioListItem(
                        headlineContent = { MeldaLioText("Title $index") },
                        supportingContent = { MeldaLioText("Description $index") },
                        trailingContent = { MeldaLioIcon(MeldaLioIcons.Default.ChevronRight, contentDescription = null) },
                        onClick = { }
                    )
                }
                // Adds space equal to the navigation bar inset at the end, so the last row can
                // scroll clear of the system navigation bar.
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        }
    }
}
