/*
 * Draws a JelloBox from MeldaLio-typed arguments by converting the background and radius to their
 * Jello counterparts and then delegating. JelloBox hands the content lambda PaddingValues, and
 * callers apply them themselves, as the preview does with Modifier.padding. Radius conversion runs
 * both ways: toJelloBoxRadius is used for drawing, and toMeldaLioBoxRadius lets
 * MeldaLioBoxDefaults expose the Jello default radius.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toJelloBackground
import jellobox.JelloBox
import jelloradius.JelloBoxRadius

@Composable
public fun MeldaLioBox(
    modifier: Modifier = Modifier,
    background: MeldaLioComponentBackground = MeldaLioBoxDefaults.background(),
    radius: MeldaLioBoxRadius = MeldaLioBoxDefaults.radius,
    isOutlined: Boolean = false,
    content: @Composable BoxScope.(PaddingValues) -> Unit
) {
    // The default background comes from a composition local when the call runs, so a box takes on
    // the surrounding Jello background unless a caller passes one.
    JelloBox(
        modifier = modifier,
        background = background.toJelloBackground(),
        radius = radius.toJelloBoxRadius(),
        isOutlined = isOutlined,
        content = content
    )
}

/**
 * The when has no else branch, so a new MeldaLioBoxRadius entry will not compile until it is mapped
 * here.
 */
public fun MeldaLioBoxRadius.toJelloBoxRadius(): JelloBoxRadius = when (this) {
    MeldaLioBoxRadius.XS -> JelloBoxRadius.XS
    MeldaLioBoxRadius.S -> JelloBoxRadius.S
    MeldaLioBoxRadius.None -> JelloBoxRadius.None
}

/**
 * This is the inverse of toJelloBoxRadius and also has no else branch, so a new JelloBoxRadius
 * entry stops compilation here until it is mapped.
 */
public fun JelloBoxRadius.toMeldaLioBoxRadius(): MeldaLioBoxRadius = when (this) {
    JelloBoxRadius.XS -> MeldaLioBoxRadius.XS
    JelloBoxRadius.S -> MeldaLioBoxRadius.S
    JelloBoxRadius.None -> MeldaLioBoxRadius.None
}

// region previews
@Composable
@PreviewLightDark
private fun Preview(
    @PreviewParameter(MeldaLioBoxPreviewParameterProvider::class)
    radius: MeldaLioBoxRadius,
) {
    MeldaLioComponentPreview {
        // Each radius from the provider is drawn with every background entry, twice each, plain
        // and outlined. With three radii that gives 3 previews, each holding 2 boxes per
        // background.
        MeldaLioComponentBackground.entries.forEach { background ->
            MeldaLioBox(
                radius = radius,
                background = background,
                isOutlined = false
            ) { paddingValues ->
                MeldaLioText(
                    text = "Box\nbackground: $background\nradius: $radius",
                    modifier = Modifier.padding(paddingValues),
                )
            }
            MeldaLioBox(
                radius = radius,
                background = background,
                isOutlined = true
            ) { paddingValues ->
                MeldaLioText(
                    text = "Outlined Box\nbackground: $background\nradius: $radius\n",
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
    }
}
// endregion previews
