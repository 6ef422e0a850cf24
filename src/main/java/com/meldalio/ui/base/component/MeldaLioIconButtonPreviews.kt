/*
 * For every MeldaLioIconButtonVariant, places an enabled button, a disabled one and one with a
 * badge count of 1 in the caller's column, then a spacer before the next variant.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.icons.MeldaLioIcons
import androidx.compose.foundation.layout.ColumnScope
import iconpack.Add

@Suppress("EmptyFunctionBlock")
@Composable
internal fun ColumnScope.iconButtonPreview() {
    // Iterating entries means any variant added to the enum appears here without further edits.
    MeldaLioIconButtonVariant.entries.forEach { variant ->
        MeldaLioIconButton(
            icon = MeldaLioIcons.Default.Add,
            onClick = {},
            variant = variant,
        )

        MeldaLioIconButton(
            icon = MeldaLioIcons.Default.Add,
            onClick = {},
            variant = variant,
            enabled = false,
        )

        MeldaLioIconButton(
            icon = MeldaLioIcons.Default.Add,
            onClick = {},
            variant = variant,
            badgeCount = 1,
        )

        MeldaLioComponentPreviewSpacer()
    }
}
