/*
 * Draws the inside of a button in one of two ways, depending on `loading`: a centred loading
 * indicator, or a row with an optional leading icon, the label and an optional trailing icon. Both
 * branches share `contentState`. When not loading and enabled, the row records its laid-out size
 * there through `SizeUpdater`. When loading and enabled, the indicator box is sized to that
 * recorded value, which keeps the button from shrinking when loading starts. This only works if
 * the row was laid out at least once before; otherwise the box takes whatever size `contentState`
 * started with.
 */
package app.ui.jello2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import app.util2.loadingIndicator
import graphics.JelloIcon
import icon.IconBox
import modifiers.thenIf
import sizes.JelloSize
import app.picker.GradientColors
import testing.withTestTag
import app.ui.jellotext.JelloText
import theme.Dimens
import theme.LocalJelloTypography

@Suppress("LongParameterList")
@Composable
public fun RowScope.JelloButtonContent(
    loading: Boolean,
    enabled: Boolean,
    density: Density,
    contentState: MutableState<DpSize>,
    colors: GradientColors,
    leadingIcon: JelloIcon?,
    text: String,
    trailingIcon: JelloIcon?,
    dimens: Dimens,
) {
    // `thenIf` applies the remembered size only when enabled, so the box of a disabled button
    // wraps the indicator and can change size between the two states.
    if (loading) {
        // Don't show text during loading, only use the loading indicator.
        Box(
            // Keeps the size measured while the content was shown
            modifier = Modifier.thenIf(
                enabled,
                remember<Modifier.() -> Modifier> { { size(contentState.value) } },
            ),
            contentAlignment = Alignment.Center,
        ) {
            loadingIndicator(
                Modifier.testTag("test-tag-jello-button-loading-indicator"),
                colors.contentColor,
                JelloSize.M,
            )
        }
    } else {
        // The updater is rebuilt only when `enabled` or `density` changes, so the same callback
        // instance is passed across recompositions.
        Row(
            modifier = Modifier.onGloballyPositioned(
                remember(enabled, density) { SizeUpdater(enabled, density, contentState) }
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon?.let {
                // Both icons use the label as their content description, so each one announces the
                // same text as the label.
                IconBox(
                    painter = it,
                    modifier = Modifier
                        .padding(end = dimens.sizeSmall)
                        .withTestTag("test-tag-jello-button-leading-icon"),
                    contentDescription = text,
                    tint = colors.contentColor,
                    size = JelloSize.XS,
                )
            }
            val labelStyle = LocalJelloTypography.current.label
            JelloText(
                text = text,
                modifier = Modifier.withTestTag("test-tag-jello-button-text"),
                textAlign = TextAlign.Center,
                style = labelStyle,
            )
            trailingIcon?.let {
                IconBox(
                    painter = it,
                    modifier = Modifier
                        .padding(start = dimens.sizeSmall)
                        .withTestTag("test-tag-jello-button-trailing-icon"),
                    contentDescription = text,
                    tint = colors.contentColor,
                    size = JelloSize.XS,
                )
            }
        }
    }
}
