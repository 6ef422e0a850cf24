package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.createEggDrawable

/**
 * Preview Composable function for data unit components.
 *
 * Displays different data unit configurations with values and units in various sizes.
 */
@Composable
fun ColumnScope.previewDataUnits()
{
    // Every size renders once without an icon and once with a leading icon.
    MeldaLioComponentSize.entries.forEach { size ->
        MeldaLioDataUnit(value = "123", unit = "mg/dL", size = size)
        // The numeric "123" with "mg/dL" and the short "1" with "egg" give each size two value
        // lengths.
        MeldaLioDataUnit(value = "1", unit = "egg", size = size, leadingIcon = {
            MeldaLioIcon(
                createEggDrawable(MeldaLioIcons.default)
            )
        })
        MeldaLioComponentPreviewSpacer()

    }
}
