/*
 * Stacks three floating action buttons with spacers between them: a plain one with the add icon,
 * then two extended ones with the same text and icon.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.icons.MeldaLioIcons
import fabicons.add

@Composable
internal fun ColumnScope.fabPreview() {
    MeldaLioFloatingActionButton(icon = MeldaLioIcons.Default.add, onClick = fun () { })
    MeldaLioComponentPreviewSpacer()
    MeldaLioExtendedFloatingActionButton(text = "Add", icon = MeldaLioIcons.Default.add, onClick = fun () { })
    MeldaLioComponentPreviewSpacer()
    // This button differs from the one above only by passing expanded = false, so the two can be
    // compared.
    MeldaLioExtendedFloatingActionButton(
        text = "Add",
        icon = MeldaLioIcons.Default.add,
        onClick = fun () { },
        expanded = false,
    )
}
