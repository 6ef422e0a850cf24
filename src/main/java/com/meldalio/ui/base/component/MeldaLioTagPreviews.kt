/*
 * Renders MeldaLioTag in every feedback state's color scheme, with four variants per state: icon
 * only, small with label, label only, and label with icon. Colors come from
 * MeldaLioTagDefaults.colors, computed once per state and shared by that state's four tags.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState
import com.meldalio.ui.base.icons.MeldaLioIcons
import app.helpers.AppHelpers

/**
 * Both icon variants build their icon with AppHelpers.createEggDrawable from MeldaLioIcons.Default.
 */
@Composable
internal fun ColumnScope.TagPreview() {
    // Iterating over all enum entries means a newly added state appears here with no change; with
    // N states the preview draws 4 × N tags.
    MeldaLioComponentFeedbackState.entries
        .map { MeldaLioTagDefaults.colors(state = it) }
        .forEach { colors ->
            // Icon only
            MeldaLioTag(
                text = null,
                icon = AppHelpers.createEggDrawable(MeldaLioIcons.Default),
                colors = colors,
            )

            // Small with label
            MeldaLioTag(
                text = "Tag Small",
                isSmall = true,
                colors = colors,
            )

            // Label only
            MeldaLioTag(
                text = "Tag without Icon",
                isSmall = false,
                colors = colors,
            )

            // Label and icon
            MeldaLioTag(
                text = "Tag with Icon",
                icon = AppHelpers.createEggDrawable(MeldaLioIcons.Default),
                colors = colors,
            )
        }
}
