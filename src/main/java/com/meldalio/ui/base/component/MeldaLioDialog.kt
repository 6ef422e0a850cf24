/*
 * Wraps the panel library's Dialog in a MeldaLio-named composable that always uses the row panel
 * layout, and defines previews under MeldaLioTheme. The caller's content, an extension lambda on
 * MeldaLioDialogContentScope, is turned into a plain padding-taking lambda by calling it with
 * MeldaLioDialogContentScopeImplementation as receiver. The header, title, body, footer and
 * properties are passed through unchanged.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.meldalio.android.companion.R
import com.meldalio.ui.base.MeldaLioTheme
import icon.DrawableIcon
import panel.Dialog
import panel.PanelLayout

/**
 * Delegates to Dialog with layout fixed to PanelLayout.Row, and runs the caller's content with
 * MeldaLioDialogContentScopeImplementation as receiver.
 */
@Composable
fun MeldaLioDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    body: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    properties: DialogProperties = MeldaLioDialogDefaults.properties,
    content: (@Composable MeldaLioDialogContentScope.(PaddingValues) -> Unit)? = null,
) = Dialog(
    onDismissRequest = onDismissRequest,
    modifier = modifier,
    header = header,
    title = title,
    body = body,
    footer = footer,
    layout = PanelLayout.Row,
    properties = properties,
    // Runs the scoped content with the dialog's content scope
    content = if (content != null) {
        { paddingValues -> MeldaLioDialogContentScopeImplementation.content(paddingValues) }
    } else {
        // With no content given, null is forwarded rather than an empty lambda, so Dialog gets the
        // same absent slot the caller gave.
        null
    },
)

@Preview
@Composable
private fun Preview_Alert() = MeldaLioTheme(true) {
    // Only the required dismiss callback is set, so every slot stays null and properties come from
    // MeldaLioDialogDefaults.
    MeldaLioDialog(onDismissRequest = {})
}

@Preview
@Composable
private fun Preview_Email() = MeldaLioTheme(true) {
    MeldaLioDialog(
        onDismissRequest = {},
    )
}

@Preview
@Composable
private fun Preview_List() {
    // Pairs each drawable icon with its label so both can be destructured per list item.
    val items = listOf(
        DrawableIcon(R.drawable.ic_jello_document_export, false) to "Export Report",
        DrawableIcon(R.drawable.ic_jello_document_import, false) to "Import Data",
        DrawableIcon(R.drawable.ic_jello_document_signature, false) to "Sign Contract",
    )
    MeldaLioTheme(true) {
        // The content lambda applies only the top and bottom of the dialog's padding values to the
        // column, so the list is not inset horizontally by them.
        MeldaLioDialog(
            onDismissRequest = {},
            title = { MeldaLioText("Title") },
            body = { MeldaLioText("Body") },
            footer = { MeldaLioText("Footer") },
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            ) {
                // Each pair becomes one list item with a no-op click handler.
                items.forEach { (icon, text) ->
                    MeldaLioListItem(
                        headlineContent = { MeldaLioText(text) },
                        leadingContent = { MeldaLioIcon(icon) },
                        onClick = {},
                    )
                }
            }
        }
    }
}
