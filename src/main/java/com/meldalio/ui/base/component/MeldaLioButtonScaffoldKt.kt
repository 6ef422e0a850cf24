/*
 * Lays out a screen with a scrollable content area above a bottom bar that holds one or two
 * full-width buttons. MeldaLioButtonScaffold gives the content column the height the buttons
 * leave. It then passes its scroll state's canScrollForward to MeldaLioButtonScaffoldButtons, so
 * the bar draws a fading shadow over the content only while more content lies below. The bar
 * records that flag under a public semantics key so tests can read it. It also gives each button a
 * default test tag unless the button supplies its own.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.modifier.MeldaLioShadowColor
import com.meldalio.ui.base.modifier.MeldaLioShadowElevation

/**
 * A caller can hoist scrollState to read or drive scrolling; the same state also decides whether
 * the shadow shows. The content lambda gets the theme's m spacing as PaddingValues but must apply
 * it itself, as the preview does with padding(it).
 */
@Composable
fun MeldaLioButtonScaffold(
    primaryButton: MeldaLioButtonScaffoldButton,
    modifier: Modifier = Modifier,
    secondaryButton: MeldaLioButtonScaffoldButton? = null,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    // The outer column takes its size from the caller's modifier. The inner weight(1f) then gives
    // the content whatever height remains after the buttons, which keeps the buttons at the bottom
    // while the content scrolls.
    Column(
        modifier = modifier
    ) {
        // Content Slot
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            content = { content(PaddingValues(MeldaLioTheme.dimens.m)) }
        )

        // Buttons Slot: the shadow is shown while more content can be scrolled to
        MeldaLioButtonScaffoldButtons(
            primaryButton = primaryButton,
            shadowVisible = scrollState.canScrollForward,
            secondaryButton = secondaryButton,
        )
    }
}

@Composable
fun MeldaLioButtonScaffoldButtons(
    primaryButton: MeldaLioButtonScaffoldButton,
    shadowVisible: Boolean,
    modifier: Modifier = Modifier,
    secondaryButton: MeldaLioButtonScaffoldButton? = null
) {
    // Order matters here. The shadow is attached before padding, so it is drawn from the bar's
    // full-width top edge rather than from the inset buttons. The semantics flag is set in both
    // cases, so tests can also assert false.
    val buttonsModifier = modifier
        .testTag("test-tag-meldalio-button-scaffold-buttons")
        .fillMaxWidth()
        .then(
            if (shadowVisible) {
                // The shared shadow color is used at 10% opacity here.
                Modifier.buttonScaffoldShadow(
                    shadowElevation = MeldaLioShadowElevation,
                    shadowColor = MeldaLioShadowColor.copy(
                        alpha = 0.1f,
                    ),
                )
            } else {
                // An empty Modifier adds nothing, so no shadow is drawn once the content is
                // scrolled to its end.
                Modifier
            }
        )
        .semantics { meldaLioButtonScaffoldShadowVisible = shadowVisible }
        .padding(MeldaLioTheme.dimens.m)

    Column(
        modifier = buttonsModifier,
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Secondary Button
        secondaryButton?.let {
            // Declared before the primary button, so it appears above it, with m spacing between
            // them.
            MeldaLioButton(
                text = it.text,
                onClick = it.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(it.testTag ?: "test-tag-meldalio-button-scaffold-button-secondary"),
                isLoading = it.isLoading,
                isEnabled = it.isEnabled,
                variant = MeldaLioButtonVariant.Secondary,
                leadingIcon = it.leadingIcon,
                trailingIcon = it.trailingIcon,
            )
        }

        // Primary Button
        MeldaLioButton(
            text = primaryButton.text,
            onClick = primaryButton.onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(primaryButton.testTag ?: "test-tag-meldalio-button-scaffold-button-primary"),
            isLoading = primaryButton.isLoading,
            isEnabled = primaryButton.isEnabled,
            variant = MeldaLioButtonVariant.Primary,
            leadingIcon = primaryButton.leadingIcon,
            trailingIcon = primaryButton.trailingIcon,
        )
    }
}

// region Shadow

val MeldaLioButtonScaffoldShadowVisibleKey =
    SemanticsPropertyKey<Boolean>("MeldaLioButtonScaffoldShadowVisible")

/**
 * Private, so only this file writes the flag; tests read it through the public
 * MeldaLioButtonScaffoldShadowVisibleKey.
 */
private var SemanticsPropertyReceiver.meldaLioButtonScaffoldShadowVisible by MeldaLioButtonScaffoldShadowVisibleKey

// Draws a gradient above the top edge that fades from the shadow color to transparent
private fun Modifier.buttonScaffoldShadow(
    shadowElevation: Dp,
    shadowColor: Color
) = this.then(
    Modifier.drawBehind {
        // The value is negated so the rect and its gradient extend upward from y = 0, outside the
        // bar and over the content. For example, at elevation 4dp and density 2 the value is -8px,
        // so the color fades from full at the bar's top edge to transparent 8px above it.
        val shadowHeight = -shadowElevation.toPx()
        drawRect(
            brush = Brush.verticalGradient(
                listOf(
                    shadowColor,
                    Color.Transparent,
                ),
                startY = 0f,
                endY = shadowHeight,
            ),
            size = Size(size.width, shadowHeight),
        )
    }
)
// endregion

// region Previews
@Preview
@Composable
private fun PreviewMeldaLioButtonScaffold() {
    MeldaLioTheme(true) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                MeldaLioButtonScaffold(
                    primaryButton = MeldaLioButtonScaffoldButton(
                        text = "Primary Button",
                        onClick = { },
                    ),
                    secondaryButton = MeldaLioButtonScaffoldButton(
                        text = "Secondary Button",
                        onClick = { },
                    ),
                    content = { BasicText("Content", modifier = Modifier.padding(it)) }
                )
            }
        )
    }
}

@Preview
@Composable
private fun PreviewMeldaLioButtonScaffoldButtons() {
    MeldaLioTheme(true) {
        // shadowVisible is forced to true so the preview shows the shadow without any scrollable
        // content.
        MeldaLioButtonScaffoldButtons(
            primaryButton = MeldaLioButtonScaffoldButton(
                text = "Primary Button",
                onClick = { },
            ),
            shadowVisible = true,
            secondaryButton = MeldaLioButtonScaffoldButton(
                text = "Secondary Button",
                onClick = { },
            )
        )
    }
}
// endregion
