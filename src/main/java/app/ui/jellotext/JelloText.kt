/*
 * Defines two thin wrappers over Material3 Text, one for plain strings and one for
 * AnnotatedString. Both pass every parameter through unchanged, add the same test tag pair to the
 * caller's modifier, and take their default style from a composition local.
 */
package app.ui.jellotext

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.ui.modifier.withTestTag

/**
 * Default style comes from this local, which is TextStyle.Default unless an ancestor provides
 * another; being static, a newly provided value recomposes the whole subtree under the provider
 * rather than only its readers.
 */
internal val defaultTextStyle: ProvidableCompositionLocal<TextStyle> =
    staticCompositionLocalOf { TextStyle.Default }

/**
 * Unlike JelloText, color defaults to Color.Unspecified, leaving the choice to Text, which
 * resolves it from style and then content color.
 */
@Composable
fun JelloAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = defaultTextStyle.current,
) {
    // withTestTag is chained after the caller's modifier, so caller modifiers come first in the
    // chain.
    Text(
        text = text,
        modifier = modifier.withTestTag(
            "test-tag-jello-text", "cid-jello-text"
        ),
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

@Composable
fun JelloText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = defaultTextStyle.current,
) {
    // Color here defaults to LocalContentColor read at the call site, and as a specified color it
    // overrides any color set in style.
    Text(
        text = text,
        modifier = modifier.withTestTag(
            "test-tag-jello-text", "cid-jello-text"
        ),
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}
