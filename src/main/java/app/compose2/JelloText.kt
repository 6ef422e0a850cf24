/*
 * Two composables wrap Material3 Text, one taking an AnnotatedString and one a plain String, and
 * forward every styling parameter unchanged. Both extend the caller's modifier with the same test
 * tag and cid through withTags, so either overload can be found by the same identifiers. Default
 * color comes from LocalContentColor and default style from defaultTextStyle, so providing that
 * local changes the style for a whole subtree. Because it is a static composition local, a new
 * provided value recomposes the entire providing subtree, not only the readers.
 */
package app.compose2

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import tagging.withTags

/**
 * AnnotatedString overload, for text that carries spans such as mixed styles.
 */
@Composable
fun JelloText(
    text: AnnotatedString,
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
    // The fixed tag pair is applied on top of whatever modifier the caller passed, so caller
    // modifiers are kept and the tags are always present.
    Text(
        text = text,
        modifier =
            modifier.withTags(
                testTag = "test-tag-jello-text",
                cid = "cid-jello-text",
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

/**
 * Plain String overload for simple labels; it behaves like JelloText apart from the text type.
 */
@Composable
fun JelloTextLabel(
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
    // Uses the same tag strings as JelloText, so tests cannot tell the two overloads apart by tag.
    Text(
        text = text,
        modifier =
            modifier.withTags(
                testTag = "test-tag-jello-text",
                cid = "cid-jello-text",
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

// Text style used by Jello texts unless one is passed explicitly.
val defaultTextStyle = staticCompositionLocalOf { TextStyle.Default }
