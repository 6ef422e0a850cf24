/*
 * Wraps material3 Text so every label gets baseContentStyle added after the caller's modifier, and
 * all other text options pass through unchanged. A static composition local with TextStyle.Default
 * as its fallback value is also kept here.
 */
package app.ui.compose2

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.modifier.baseContentStyle
import app.style.BaseContentStyle

object StyledTextComposables {
    /**
     * `modifier` and `style` have no defaults, so every caller must pass both. `color` falls back
     * to LocalContentColor at the call site.
     */
    @Composable
    public fun StyledText(
        text: String,
        modifier: Modifier,
        color: Color = LocalContentColor.current,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle
    ) {
        Text(
            text = text,
            modifier = modifier.baseContentStyle(BaseContentStyle),
            color = color,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style

        )
    }

    /**
     * Composables with no provider above them read TextStyle.Default. A new provided value
     * recomposes the whole subtree under the provider, not just its readers.
     */
    @JvmField
    val defaultTextStyle = staticCompositionLocalOf { TextStyle.Default }
}
