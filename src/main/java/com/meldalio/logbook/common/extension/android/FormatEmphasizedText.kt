/*
 * Turns text marked with double underscores into styled text: emphasize builds a Compose
 * AnnotatedString and formatEmphasizedText builds a View-system Spannable. Both use one shared
 * non-greedy pattern and copy the plain text between matches. Each marked inner text is appended
 * without its underscores, in bold and the given colour, and the tail after the last match is
 * appended at the end.
 */
package com.meldalio.logbook.common.extension.android

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.meldalio.resources.styles.text.BoldSpringTypeFaceSpan
import com.meldalio.ui.base.MeldaLioTheme

/**
 * Non-greedy, so "__a__ and __b__" yields two matches rather than one spanning both; the dot does
 * not cross line breaks.
 */
private val EMPHASIZE_PATTERN = Regex("__(.*?)__")

@Composable
fun emphasize(
    content: CharSequence,
    color: Color = MeldaLioTheme.colors.mybrandshade,
): AnnotatedString {
    return buildAnnotatedString {
        val matches = EMPHASIZE_PATTERN.findAll(content)
        var lastEnd = 0
        matches.forEach { match ->
            val start = match.range.first
            val end = match.range.last
            append(content.subSequence(lastEnd, start).toString())
            withStyle(
                style = SpanStyle(
                    color = color,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(match.groupValues[1])
            }
            // range.last is inclusive, so the next plain run starts one past the closing
            // underscores; a match at 2..8 resumes at 9.
            lastEnd = end + 1
        }
        append(content.subSequence(lastEnd, content.length).toString())
    }
}

fun CharSequence.formatEmphasizedText(
    context: Context,
    @ColorRes
    color: Int = com.meldalio.resources.colors.R.color.mybrandshade,
): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder()
    val matches = EMPHASIZE_PATTERN.findAll(this)
    var lastEnd = 0
    matches.forEach { match ->
        val start = match.range.first
        val end = match.range.last + 1
        spannableStringBuilder.append(subSequence(lastEnd, start).toString())
        // Drops two underscores at each end: for "x__hi__" the match is 1..6, end becomes 7, and
        // subSequence(3, 5) gives "hi".
        val spannableString = SpannableString(subSequence(start + 2, end - 2).toString())
        spannableString.setSpan(
            BoldSpringTypeFaceSpan(context),
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        spannableStringBuilder.append(spannableString)
        lastEnd = end
    }
    spannableStringBuilder.append(subSequence(lastEnd, length).toString())
    return spannableStringBuilder
}
