/*
 * Renders a gallery of chip previews inside the caller's column. An outer loop over the selected
 * state wraps an inner loop over the enabled state, so each of the three chip composables appears
 * once for every state pair. All click handlers are empty, so the preview shows only how the chips
 * look.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.health.platform.client.proto.k2_2

import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.icons.MeldaLioIcons

import app.ui.jellotext.JelloText

// Shows every chip type for each combination of selected and enabled state.
@Composable
internal fun ColumnScope.chipComponentPreview() {
    // The list order, true then false, puts the selected group first, and each group gets its own
    // heading text.
    val selectionStates = listOf(true, false)
    val enableStates = listOf(true, false)
    for (selected in selectionStates) {
        // The heading labels the block that follows. For example, selected = true gives "selected
        // >" above that group's enabled and disabled chips.
        MeldaLioText(
            text = if (selected) "selected >" else "unselected >",
        )
        for (enabled in enableStates) {
            MeldaLioChipCloseable(
                selected = selected,
                onClick = { },
                label = { JelloText("Closeable") },
                enabled = enabled,
            )
            MeldaLioChipFilter(
                selected = selected,
                onClick = { },
                label = { JelloText("Filter") },
                enabled = enabled,
            )
            // The selectable chip is the only one here that gets a leading icon.
            MeldaLioChipSelectable(
                selected = selected,
                onClick = { },
                label = { JelloText("Selectable") },
                enabled = enabled,
                leadingIcon = { MeldaLioIcon(icon = k2_2.s(MeldaLioIcons.default)) }
            )
        }
        // The large spacer closes each selected group, which separates the two groups of six chips
        // (two enabled states times three chips).
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
    }
}
