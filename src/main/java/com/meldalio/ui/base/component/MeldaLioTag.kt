/*
 * Provides two tag composables that hand everything to JelloTag: one takes an optional text with
 * an icon, the other takes text with a selected flag. Each converts its MeldaLioContainerColors
 * with toJelloContainerColors before passing them on, and the colors default to
 * MeldaLioTagDefaults.colors().
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toJelloContainerColors
import jelloicon.Icon2
import jellotag.JelloTag

@Composable
public fun MeldaLioTag(
    text: String?,
    icon: Icon2,
    modifier: Modifier = Modifier,
    colors: MeldaLioContainerColors = MeldaLioTagDefaults.colors(),
    enabled: Boolean = true,
) {
    // The arguments are passed by position, so their order must match JelloTag's parameter list.
    JelloTag(
        text,
        icon,
        modifier,
        colors.toJelloContainerColors(),
        enabled,
    )
}

@Composable
public fun MeldaLioTag(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    colors: MeldaLioContainerColors = MeldaLioTagDefaults.colors(),
    enabled: Boolean = true,
) {
    JelloTag(
        text,
        selected,
        modifier,
        colors.toJelloContainerColors(),
        enabled,
    )
}

@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // Renders the selected-flag variant, unselected, with default colors.
        MeldaLioTag("Tag", selected = false)
    }
}
