package com.meldalio.ui.base.component

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import app.compose2.JelloText
import app.compose2.JelloTextLabel

/**
 * Displays a text using the [MeldaLioTextDefaults].
 *
 * @param text Content of this text.
 * @param color [Color] to apply to the text.
 * @param textDecoration [TextDecoration] that will be applied to the text.
 * @param textAlign The alignment of the text within the lines of the paragraph. See [TextAlign].
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines The maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param style Style configuration for the text such as color, font, line height etc.
 */
@Composable
fun MeldaLioText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MeldaLioTextDefaults.color(),
    textDecoration: TextDecoration? = MeldaLioTextDefaults.textDecoration,
    textAlign: TextAlign? = MeldaLioTextDefaults.textAlign,
    overflow: TextOverflow = MeldaLioTextDefaults.overflow,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = MeldaLioTextDefaults.onTextLayout,
    style: TextStyle = MeldaLioTextDefaults.style()
) {
    // Both overloads pass every argument through unchanged, so defaults come only from this
    // signature and MeldaLioTextDefaults. This String overload goes to JelloTextLabel, not
    // JelloText. maxLines of Int.MAX_VALUE means no line limit.
    JelloTextLabel(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout ?: {},
        style = style
    )
}

/**
 * AnnotatedString overload. Its parameters and defaults mirror the String version so callers can
 * switch text types without other changes. Keep both signatures in step when adding a parameter.
 */
@Composable
fun MeldaLioText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = MeldaLioTextDefaults.color(),
    textDecoration: TextDecoration? = MeldaLioTextDefaults.textDecoration,
    textAlign: TextAlign? = MeldaLioTextDefaults.textAlign,
    overflow: TextOverflow = MeldaLioTextDefaults.overflow,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = MeldaLioTextDefaults.onTextLayout,
    style: TextStyle = MeldaLioTextDefaults.style()
) {
    // Delegates to JelloText, unlike the String overload, which uses JelloTextLabel.
    JelloText(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout ?: {},
        style = style
    )
}

@Composable
@Preview
private fun Preview() {
    // Vertical scrolling lets stacked samples taller than the preview area still be viewed.
    MeldaLioComponentPreview(Modifier.verticalScroll(rememberScrollState())) {

    }
}
