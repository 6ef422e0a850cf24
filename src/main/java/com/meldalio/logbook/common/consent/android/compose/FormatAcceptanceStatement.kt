/*
 * Builds the styled acceptance statement for a consent document. Optional documents get a
 * localized label, a colon and a space before the text. Every EMPHASIZE_PATTERN match then becomes
 * bold, and it is tinted with a theme color only when requested.
 */
package com.meldalio.logbook.common.consent.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.extension.android.EMPHASIZE_PATTERN
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme

@Composable
fun formatAcceptanceStatement(
    document: ConsentDocument,
    isOptional: Boolean,
    useColor: Boolean,
): AnnotatedString {
    val statement =
        if (isOptional) {
            stringResource(R.string.consentManagement_acceptanceStatement_optional) + ": " + document.acceptanceStatement
        } else {
            document.acceptanceStatement
        }
    return statement.emphasizedAcceptanceStatement(
        emphasizedColor =
            if (useColor) {
                MeldaLioTheme.colors.C
            } else {
                // An unspecified color leaves the span's color to the surrounding style, so
                // emphasis shows as bold weight alone.
                Color.Unspecified
            },
    )
}

private fun String.emphasizedAcceptanceStatement(emphasizedColor: Color): AnnotatedString {
    return buildAnnotatedString {
        // cursor marks the first character not yet appended.
        var cursor = 0
        val text = this@emphasizedAcceptanceStatement
        EMPHASIZE_PATTERN.findAll(text).forEach { match ->
            val range = match.range
            append(text.substring(cursor, range.first))
            withStyle(
                style =
                    SpanStyle(
                        color = emphasizedColor,
                        fontWeight = FontWeight.Bold,
                    ),
            ) {
                // Only the first capture group is shown, so the pattern must define one.
                append(match.groupValues[1])
            }
            // Match ranges are inclusive, so a match at 4..9 moves the cursor to 10.
            cursor = range.last + 1
        }
        // Appends the text after the last match, or the whole string when nothing matched.
        append(text.substring(cursor))
    }
}
