/*
 * Converts Android Spanned text into a Compose AnnotatedString, and previews the conversion with
 * one line per supported span. toAnnotatedString copies the plain characters once, then walks
 * every span and maps the ones it knows to SpanStyle ranges or link annotations at the same start
 * and end offsets. The two private helpers handle StyleSpan and URLSpan. Span types with no
 * branch, and StyleSpan styles other than bold, italic and bold-italic, are dropped without error.
 */
package com.meldalio.ui.base.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.backgroundColor
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.italic
import androidx.core.text.strikeThrough
import androidx.core.text.underline
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

@Preview
@Composable
private fun Preview() {
    // Each line exercises one branch of toAnnotatedString, and the last span checks the
    // MetricAffectingSpan fallback through getUnderlying.
    val text = buildSpannedString {
        append("Regular")
        appendLine()
        bold { append("Bold") }
        appendLine()
        italic { append("Italic") }
        appendLine()
        inSpans(StyleSpan(Typeface.BOLD_ITALIC)) { append("Bold & Italic") }
        appendLine()
        strikeThrough { append("Strikethrough") }
        appendLine()
        underline { append("Underline") }
        appendLine()
        color(Color.Red.toArgb()) { append("Text Color") }
        appendLine()
        backgroundColor(Color.Red.toArgb()) { append("Background Color") }
        appendLine()
        inSpans(URLSpan("https://www.company.example")) { append("Link") }
        // Only exposes its bold style through getUnderlying()
        val underlyingBold = object : MetricAffectingSpan() {
            // Both paint hooks leave the paint unchanged, so the bold comes only from the
            // underlying StyleSpan that the converter reads.
            override fun updateDrawState(paint: TextPaint) = Unit

            override fun updateMeasureState(paint: TextPaint) = Unit

            override fun getUnderlying(): MetricAffectingSpan = StyleSpan(Typeface.BOLD)
        }
        appendLine()
        inSpans(underlyingBold) { append("Underlying Bold") }
    }
    MeldaLioTheme(true) {
        MeldaLioText(
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
            text = text.toAnnotatedString(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Converts a [Spanned] into an [AnnotatedString].
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The text is appended unchanged, so span offsets from the Spanned index the builder directly;
    // for example, "Bold" after "Regular\n" covers offsets 8 to 12.
    val content = this@toAnnotatedString.toString()
    append(content)

    // Querying with Any returns every span over the whole text, and overlapping spans each add
    // their own style range.
    getSpans(0, content.length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // The when takes the first match, so a StyleSpan hits its own branch before the
        // MetricAffectingSpan one, which therefore only sees other metric-affecting spans like the
        // preview's custom one. An underlying span that isn't a StyleSpan is ignored.
        when (span) {
            is StyleSpan -> appendStyleSpan(span, start, end)
            is StrikethroughSpan -> addStyle(
                SpanStyle(
                    textDecoration = TextDecoration.LineThrough,
                ),
                start,
                end,
            )
            is UnderlineSpan -> addStyle(
                SpanStyle(
                    textDecoration = TextDecoration.Underline,
                ),
                start,
                end,
            )
            is ForegroundColorSpan -> addStyle(
                SpanStyle(
                    color = Color(span.foregroundColor),
                ),
                start,
                end,
            )
            is BackgroundColorSpan -> addStyle(
                SpanStyle(
                    background = Color(span.backgroundColor),
                ),
                start,
                end,
            )
            is URLSpan -> appendUrlSpan(span, start, end)
            is MetricAffectingSpan -> when (val underlying = span.underlying) {
                is StyleSpan -> appendStyleSpan(underlying, start, end)
            }
        }
    }
}

private fun AnnotatedString.Builder.appendStyleSpan(
    span: StyleSpan,
    start: Int,
    end: Int,
) {
    // Typeface.NORMAL and any other style value add no style, leaving the range unstyled.
    when (span.style) {
        Typeface.BOLD -> {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        }
        Typeface.ITALIC -> {
            addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
        }
        Typeface.BOLD_ITALIC -> {
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                start,
                end,
            )
        }
    }
}

private fun AnnotatedString.Builder.appendUrlSpan(
    span: URLSpan,
    start: Int,
    end: Int,
) {
    // Both calls cover the same range: the underline styles it, and addLink attaches the URL as a
    // LinkAnnotation.Url.
    addStyle(
        SpanStyle(
            textDecoration = TextDecoration.Underline,
        ),
        start,
        end,
    )
    addLink(
        LinkAnnotation.Url(span.url),
        start,
        end,
    )
}
