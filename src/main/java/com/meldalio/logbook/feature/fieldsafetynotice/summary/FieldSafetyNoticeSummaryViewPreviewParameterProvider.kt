/*
 * Supplies three sample states for Compose previews of the summary screen: a short headline and
 * message, a headline stretched over many lines, and a message mixing styled spans with long
 * repeated text. Plain strings are wrapped as SpannedString and passed through the same
 * toAnnotatedString conversion that the view model applies to rendered markdown.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary

import android.text.SpannedString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.base.text.toAnnotatedString

internal class FieldSafetyNoticeSummaryViewPreviewParameterProvider :
    PreviewParameterProvider<FieldSafetyNoticeSummaryViewModel.State> {
    override val values: Sequence<FieldSafetyNoticeSummaryViewModel.State> =
        run {
            val fewLines = FieldSafetyNoticeSummaryViewModel.State(
                headline = SpannedString.valueOf("We detected an app malfunction")
                    .toAnnotatedString(),
                message = SpannedString.valueOf("Some message here")
                    .toAnnotatedString(),
            )

            val manyLines = FieldSafetyNoticeSummaryViewModel.State(
                headline = SpannedString.valueOf(
                    buildString {
                        appendLine("We detected an app malfunction")
                        appendLine()
                        // Each pass adds a text line and a blank line, so ten passes give twenty
                        // lines after the first two, for 22 in all.
                        repeat(10) {
                            appendLine("This headline has a lot of lines.")
                            appendLine()
                        }
                    },
                )
                    .toAnnotatedString(),
                message = SpannedString.valueOf("Some message here")
                    .toAnnotatedString(),
            )

            val styledLines = FieldSafetyNoticeSummaryViewModel.State(
                headline = SpannedString.valueOf("We detected an app malfunction")
                    .toAnnotatedString(),
                message = buildAnnotatedString {
                    append("This is a text that can contain ")
                    // Each pushStyle is closed by the pop after its text, so only the text
                    // appended between the two carries the style.
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.W700,
                        ),
                    )
                    append("bold parts")
                    pop()

                    append(", and ")

                    pushStyle(
                        SpanStyle(
                            color = Color.Gray,
                        ),
                    )

                    append("gray colored parts")
                    pop()

                    append(". Additionally, ")

                    // The first copy continues the sentence after "Additionally, " on the same
                    // line. Each of the twenty copies then ends with a newline.
                    repeat(20) {
                        appendLine("This is a longer multiline message to test how this layout behaves on larger content. Lorem Ipsum dolor sit amet.")
                    }
                },
            )

            // Previews receive the states in this order.
            sequenceOf(
                fewLines,
                manyLines,
                styledLines,
            )
        }
}
