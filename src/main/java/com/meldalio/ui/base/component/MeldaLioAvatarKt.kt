/*
 * Wraps the Jello avatar in two MeldaLio composables, one that draws arbitrary content and one
 * that draws a text label. Both convert MeldaLio size and colors into Jello types before
 * delegating. Defaults come from MeldaLioAvatarDefaults. Helpers map colors in both directions
 * field by field, and a builder fills in any color that is not given.
 */
@file:JvmName("MeldaLioAvatarKt")

package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toJelloSize
import jello.JelloAvatarColors
import jellocomponent.JelloAvatar

@Composable
fun MeldaLioAvatar(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: MeldaLioComponentSize = MeldaLioAvatarDefaults.size,
    colors: MeldaLioAvatarColors = MeldaLioAvatarDefaults.colors(),
    content: @Composable () -> Unit
) {
    JelloAvatar(modifier, onClick, size.toJelloSize(), colors.toJelloAvatarColors(), content = content)
}

@Composable
fun MeldaLioAvatar(
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: MeldaLioComponentSize = MeldaLioAvatarDefaults.size,
    colors: MeldaLioAvatarColors = MeldaLioAvatarDefaults.colorsBasedOnLabel(label)
) {
    JelloAvatar(label, modifier, onClick, size.toJelloSize(), colors.toJelloAvatarColors())
}

@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // Shows the label variant with its default size and label-based colors.
        MeldaLioAvatar(label = "AB")
    }
}

// Each omitted color falls back to the default avatar colors.
@Composable
fun meldaLioAvatarColors(
    containerColor: Color = MeldaLioAvatarDefaults.colors().containerColor,
    contentColor: Color = MeldaLioAvatarDefaults.colors().contentColor
): MeldaLioAvatarColors {
    return MeldaLioAvatarColors(containerColor, contentColor)
}

/**
 * Copies each field directly and is the inverse of toMeldaLioAvatarColors below.
 */
fun MeldaLioAvatarColors.toJelloAvatarColors(): JelloAvatarColors {
    return JelloAvatarColors(containerColor, contentColor)
}

fun JelloAvatarColors.toMeldaLioAvatarColors(): MeldaLioAvatarColors {
    return MeldaLioAvatarColors(containerColor, contentColor)
}
