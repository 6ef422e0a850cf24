/*
 * Turns text marked with double underscores into styled text, both for Android Views and for
 * Compose. formatEmphasizedText builds a Spannable with a bold typeface span and a color resource,
 * while emphasize builds an AnnotatedString with bold weight and a theme color. Both walk the
 * regex matches from left to right. They copy the unmarked text between matches unchanged and
 * append each marked part without its underscores.
 */
package com.meldalio.logbook.common.extension.android

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import com.meldalio.resources.styles.text.BoldSpringTypeFaceSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.meldalio.ui.base.MeldaLioTheme
import java.util.regex.Pattern

/**
 * Formats text by replacing "__bold__" underscore formatting by bold text and changing the text with the given color
 */
fun CharSequence.formatEmphasizedText(
    context: Context,
    @ColorRes
    color: Int = com.meldalio.resources.colors.R.color.mybrandshade,
): CharSequence {

    // The match is lazy, so "__a__ and __b__" gives two matches rather than one that spans both.
    // The dot does not match line breaks, so markers split across lines stay as plain text.
    val pattern = Pattern.compile("__(.*?)__")
    val matcher = pattern.matcher(this)
    val spannableStringBuilder = SpannableStringBuilder()
    var lastValueIndex = 0

    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()

        // Copies the plain text between the previous match and this one.
        spannableStringBuilder.append(this.subSequence(lastValueIndex, start).toString())

        // Skips the two-character markers at each end. For "x __hi__ y" the match runs from 2 to
        // 8, so the text taken is 4 to 6, which is "hi".
        val styledSpannable = SpannableString(subSequence(start + 2, end - 2).toString())
        styledSpannable.setSpan(
            BoldSpringTypeFaceSpan(context),
            0,
            styledSpannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        styledSpannable.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            styledSpannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        styledSpannable.let(spannableStringBuilder::append)

        lastValueIndex = end
    }
    // Appends whatever follows the last match; when nothing matched, this copies the whole text
    // unstyled.
    spannableStringBuilder.append(subSequence(lastValueIndex, length).toString())
    return spannableStringBuilder
}

private val EMPHASIZE_PATTERN = Regex("__(.*?)__")

@Composable
fun emphasize(
    content: CharSequence,
    color: Color = MeldaLioTheme.colors.primary,
): AnnotatedString {
    return buildAnnotatedString {
        val matches = EMPHASIZE_PATTERN.findAll(content)
        var lastEnd = 0
        matches.forEach { match ->
            val start = match.range.first
            // range.last is inclusive, which is why lastEnd below is set to end + 1, the first
            // index after the closing marker.
            val end = match.range.last
            append(content.subSequence(lastEnd, start).toString())
            withStyle(
                style = SpanStyle(
                    color = color,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                // Group 1 is the text between the markers, so the underscores themselves are
                // dropped.
                append(match.groupValues[1])
            }
            lastEnd = end + 1
        }
        // Appends the text after the last match, or the whole content when there were no matches.
        append(content.subSequence(lastEnd, content.length).toString())
    }
}
