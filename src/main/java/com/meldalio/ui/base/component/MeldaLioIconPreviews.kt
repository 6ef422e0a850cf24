/*
 * For every MeldaLioComponentSize, draws the Add icon untinted and then tinted with the theme's
 * iconTint colour, followed by a spacer.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import androidx.compose.foundation.layout.ColumnScope
import iconpack.Add

@Composable
internal fun ColumnScope.iconPreview() {
    MeldaLioComponentSize.entries.forEach { size ->
        MeldaLioIcon(
            icon = MeldaLioIcons.Default.Add,
            size = size,
        )
        // This copy differs from the one above only in its tint, so both appear at the same size.
        MeldaLioIcon(
            icon = MeldaLioIcons.Default.Add,
            size = size,
            tint = MeldaLioTheme.colors.iconTint
        )
        MeldaLioComponentPreviewSpacer()
    }
}
