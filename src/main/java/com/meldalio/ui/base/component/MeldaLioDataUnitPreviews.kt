/*
 * Renders data unit previews for every value of MeldaLioComponentSize. For each size it pairs a
 * plain numeric reading with an icon-bearing one, then ends that size group with the shared
 * preview spacer.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.health.platform.client.proto.k2_2

import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons

// Shows a data unit without and with an icon for every component size.
@Composable
internal fun ColumnScope.dataUnitComponentPreview() {
    // The entries follow declaration order, so adding a size automatically adds another pair of
    // rows.
    val sizes = MeldaLioComponentSize.entries
    for (size in sizes) {
        MeldaLioDataUnit(
            value = "123",
            unit = "mg/dL",
            size = size,
        )
        // A one-digit value with a word unit contrasts with the numeric reading above it.
        MeldaLioDataUnit(
            value = "1",
            unit = "egg",
            size = size,
            icon = { MeldaLioIcon(icon = k2_2.s(MeldaLioIcons.default)) }
        )
        MeldaLioComponentPreviewSpacer()
    }
}
