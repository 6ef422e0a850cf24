/*
 * Places caller content in a scrolling area that takes all the height left over and pins a column
 * of one or two buttons beneath it. The scaffold passes scrollState.canScrollForward to
 * MeldaLioButtonScaffoldButtons, so the shadow shows only while more content lies below the
 * visible part. MeldaLioButtonScaffoldButtons builds the button column's modifier, adding a
 * gradient drawn above its top edge when the flag is set. It also writes the same flag into a
 * semantics property for tests. Buttons without their own test tag get the defaults from
 * MeldaLioButtonScaffoldTestTag.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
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
import com.meldalio.ui.base.modifier.meldaLioShadowColor
import com.meldalio.ui.base.modifier.meldaLioShadowElevation

/**
 * Displays a vertically scrolling [content] followed by sticky [primaryButton]
 * (and optional [secondaryButton]) in a column.
 *
 * The buttons show a shadow while the [scrollState] can still scroll forward.
 * To control the shadow differently, use [MeldaLioButtonScaffoldButtons] instead and set
 * the [shadowVisible] option directly.
 *
 * @param scrollState The state object to be used to control or observe the list's scroll state.
 * @param primaryButton The primary button to be displayed below the content.
 * @param secondaryButton The optional secondary button to be displayed below the content.
 */
@Composable
fun MeldaLioButtonScaffold(
    primaryButton: MeldaLioButtonScaffoldButton,
    modifier: Modifier = Modifier,
    secondaryButton: MeldaLioButtonScaffoldButton? = null,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) gives the scrolling column a bounded height equal to the space the buttons
        // leave, which keeps the buttons at the bottom instead of being pushed off screen by long
        // content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            // The padding is only handed to content, not applied here, so content must apply it
            // itself, as the preview does with padding(contentPadding).
            content(PaddingValues(MeldaLioTheme.dimens.spacingLarge))
        }

        // Reading canScrollForward during composition makes this recompose as scrolling starts or
        // stops being possible, so the shadow disappears once the end of the content is reached.
        MeldaLioButtonScaffoldButtons(
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            shadowVisible = scrollState.canScrollForward,
        )
    }
}

@Composable
fun MeldaLioButtonScaffoldButtons(
    primaryButton: MeldaLioButtonScaffoldButton,
    shadowVisible: Boolean,
    modifier: Modifier = Modifier,
    secondaryButton: MeldaLioButtonScaffoldButton? = null,
) {
    // The caller's modifier comes first, and the shadow is added before padding, so the gradient
    // is drawn against the column's outer bounds rather than the padded inner area.
    val buttonModifier = modifier
        .testTag(MeldaLioButtonScaffoldTestTag.ROOT_BUTTONS)
        .fillMaxWidth()
        .run {
            if (shadowVisible) {
                // copy(alpha = 0.1f) replaces whatever alpha the theme shadow color has, keeping
                // the gradient faint.
                then(
                    Modifier.buttonScaffoldShadow(
                        shadowElevation = meldaLioShadowElevation,
                        shadowColor = meldaLioShadowColor.copy(alpha = 0.1f)
                    )
                )
            } else {
                this
            }
        }

    Column(
        modifier = buttonModifier
            .semantics {
                // Lets tests check shadow visibility through MeldaLioButtonScaffoldShadowVisibleKey.
                meldaLioButtonScaffoldShadowVisible = shadowVisible
            }
            .padding(MeldaLioTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Column places children top to bottom, so a secondary button, when present, sits above
        // the primary one.
        if (secondaryButton != null) {
            MeldaLioButton(
                text = secondaryButton.text,
                onClick = secondaryButton.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(
                        secondaryButton.testTag ?: MeldaLioButtonScaffoldTestTag.BUTTON_SECONDARY_DEFAULT
                    ),
                isLoading = secondaryButton.isLoading,
                isEnabled = secondaryButton.isEnabled,
                variant = MeldaLioButtonVariant.Secondary,
                leadingIcon = secondaryButton.leadingIcon,
                trailingIcon = secondaryButton.trailingIcon,
            )
        }

        // When two scaffolds on one screen both leave testTag null, they share the same default
        // tags, so tests then need a more specific matcher.
        MeldaLioButton(
            text = primaryButton.text,
            onClick = primaryButton.onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(
                    primaryButton.testTag ?: MeldaLioButtonScaffoldTestTag.BUTTON_PRIMARY_DEFAULT
                ),
            isLoading = primaryButton.isLoading,
            isEnabled = primaryButton.isEnabled,
            variant = MeldaLioButtonVariant.Primary,
            leadingIcon = primaryButton.leadingIcon,
            trailingIcon = primaryButton.trailingIcon,
        )
    }
}

// Draws a gradient shadow above the top edge, fading from the shadow color to transparent.
private fun Modifier.buttonScaffoldShadow(shadowElevation: Dp, shadowColor: Color): Modifier = then(
    Modifier.drawBehind {
        // The offset is negative so the gradient runs upward from the top edge. For example, with
        // a 4dp elevation at density 2 it is -8px, fading from shadowColor at y = 0 to transparent
        // at y = -8.
        val elevationOffset = -shadowElevation.toPx()
        val brush = Brush.linearGradient(
            colors = listOf(
                shadowColor,
                Color.Transparent
            ),
            start = Offset(0.0f, 0.0f),
            end = Offset(0.0f, elevationOffset)
        )
        // The height uses the same negative value, so the rect covers the band between y = 0 and y
        // = elevationOffset, matching the gradient's span.
        drawRect(
            brush = brush,
            topLeft = Offset(0.0f, 0.0f),
            size = Size(size.width, elevationOffset),
        )
    }
)

/**
 * Public so tests can match on it, for example with SemanticsMatcher.expectValue, while the
 * private setter below leaves this file as the only writer.
 */
val MeldaLioButtonScaffoldShadowVisibleKey = SemanticsPropertyKey<Boolean>("MeldaLioButtonScaffoldShadowVisible")
private var SemanticsPropertyReceiver.meldaLioButtonScaffoldShadowVisible by MeldaLioButtonScaffoldShadowVisibleKey

@Preview
@Composable
private fun PreviewMeldaLioButtonScaffold() {
    MeldaLioTheme(true) {
        MeldaLioButtonScaffold(
            primaryButton = MeldaLioButtonScaffoldButton(
                text = "Primary button",
                onClick = {},
            ),
            secondaryButton = MeldaLioButtonScaffoldButton(
                text = "Secondary button",
                onClick = {},
            ),
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .background(MeldaLioTheme.colors.background)
                    .padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            ) {
                // Sixty items make the content taller than a typical preview, so canScrollForward
                // starts true and the shadow is visible.
                repeat(60) { index ->
                    Text(
                        text = "List item $index",
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMeldaLioButtonScaffoldButtons() {
    MeldaLioTheme(true) {
        // shadowVisible is fixed to true here, so this preview always shows the shadow regardless
        // of scrolling.
        MeldaLioButtonScaffoldButtons(
            shadowVisible = true,
            primaryButton = MeldaLioButtonScaffoldButton(
                text = "Primary button",
                onClick = {},
            ),
            secondaryButton = MeldaLioButtonScaffoldButton(
                text = "Secondary button",
                onClick = {},
            )
        )
    }
}
