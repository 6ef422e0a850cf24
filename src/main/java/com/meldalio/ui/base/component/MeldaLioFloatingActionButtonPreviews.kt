/*
 * Renders one floating action button and two extended ones into the caller's column, separated by
 * the shared preview spacer, so they can be compared by eye.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.icons.MeldaLioIcons
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.outlined.Add

/**
 * The suppression covers the empty onClick lambdas, which are left empty because the preview only
 * shows appearance.
 */
@Suppress("EmptyFunctionBlock")
@Composable
internal fun ColumnScope.floatingActionButtonPreview() {
    MeldaLioFloatingActionButton(
        icon = MeldaLioIcons.Default.Add,
        onClick = {}
    )

    MeldaLioComponentPreviewSpacer()

    MeldaLioExtendedFloatingActionButton(
        text = "Add",
        icon = MeldaLioIcons.Default.Add,
        onClick = {}
    )

    MeldaLioComponentPreviewSpacer()

    MeldaLioExtendedFloatingActionButton(
        text = "Add",
        icon = MeldaLioIcons.Default.Add,
        onClick = {},
        expanded = false
    )
}
