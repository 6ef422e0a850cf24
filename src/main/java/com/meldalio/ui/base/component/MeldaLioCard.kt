/*
 * Wraps the Jello card for the MeldaLio design layer: MeldaLioCard converts its elevation and
 * background to their Jello types and passes everything else straight through to JelloCard. The
 * private preview draws one card for each background entry under each preview state. Two mapping
 * functions convert elevation between the MeldaLio and Jello enums in both directions.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toJelloBackground

import jellocard.JelloCard
import jelloelevation.JelloCardElevation

/**
 * Lets callers stay on MeldaLio types; the padding lambda receives whatever PaddingValues
 * JelloCard supplies, so content should apply it itself.
 */
@Composable
internal fun MeldaLioCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    elevation: MeldaLioCardElevation = MeldaLioCardDefaults.elevation,
    color: Color? = null,
    background: MeldaLioComponentBackground = MeldaLioCardDefaults.background(),
    content: @Composable (PaddingValues) -> Unit,
) {
    JelloCard(
        modifier = modifier,
        onClick = onClick,
        elevation = elevation.toJelloCardElevation(),
        color = color,
        background = background.toJelloBackground(),
        content = content,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(MeldaLioCardPreviewParameterProvider::class) state: MeldaLioCardPreviewState,
) = MeldaLioComponentPreview {
    // Draws one card per background value, so each preview state shows every background side by
    // side.
    MeldaLioComponentBackground.entries.forEach {
        MeldaLioCard(
            modifier = Modifier.size(size = MeldaLioTheme.dimens.sizeHuge * 2),
            elevation = state.elevation,
            color = if (state.indicator) MeldaLioTheme.colors.accent else null,
            background = it,
        ) { padding ->
            MeldaLioText(
                text = buildString {
                    // Each appendLine ends in a newline, so the text has three lines plus a
                    // trailing line break.
                    appendLine("Card")
                    appendLine("background: $it")
                    appendLine("elevation: ${state.elevation}")
                },
                modifier = Modifier.padding(padding),
            )
        }
    }
}

/**
 * The when has no else branch, so adding an elevation entry stops compilation until it is mapped
 * here.
 */
internal fun MeldaLioCardElevation.toJelloCardElevation() = when (this) {
    MeldaLioCardElevation.None -> JelloCardElevation.None
    MeldaLioCardElevation.Default -> JelloCardElevation.Default
    MeldaLioCardElevation.Draggable -> JelloCardElevation.Draggable
}

/**
 * Inverse of toJelloCardElevation; a new Jello elevation entry must also be mapped here before
 * this compiles.
 */
internal fun JelloCardElevation.toMeldaLioCardElevation() = when (this) {
    JelloCardElevation.None -> MeldaLioCardElevation.None
    JelloCardElevation.Default -> MeldaLioCardElevation.Default
    JelloCardElevation.Draggable -> MeldaLioCardElevation.Draggable
}
