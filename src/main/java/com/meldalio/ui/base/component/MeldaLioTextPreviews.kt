/*
 * Lays out MeldaLioText in each typography style of MeldaLioTheme across two equal columns, the
 * left fed a plain String and the right an AnnotatedString. A header row names the columns, a
 * spacer separates it from the list, and each following row pairs the two overloads under one
 * style, so their rendering can be compared side by side.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer

@Composable
internal fun ColumnScope.TextPreview() {
    // The header row fills the width, and weight(1f) on both texts splits it into equal halves
    // that line up with the style rows below.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge)
    ) {
        // End alignment on the left half pushes the text against the gap, while the right half
        // stays start-aligned, so both labels meet near the middle.
        MeldaLioText(
            text = "String \u2b07",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = MeldaLioTheme.typography.displaySmall
        )

        MeldaLioText(
            text = "\u2b07 AnnotatedString",
            modifier = Modifier.weight(1f),
            style = MeldaLioTheme.typography.displaySmall
        )
    }

    MeldaLioComponentPreviewSpacer()

    // Fifteen name-and-style pairs, one row each; the name is both the rendered text and the label
    // of the style it is drawn in.
    listOf(
        "displayLarge" to MeldaLioTheme.typography.displayLarge,
        "displayMedium" to MeldaLioTheme.typography.displayMedium,
        "displaySmall" to MeldaLioTheme.typography.displaySmall,
        "headlineLarge" to MeldaLioTheme.typography.headlineLarge,
        "headlineMedium" to MeldaLioTheme.typography.headlineMedium,
        "headlineSmall" to MeldaLioTheme.typography.headlineSmall,
        "titleLarge" to MeldaLioTheme.typography.titleLarge,
        "titleMedium" to MeldaLioTheme.typography.titleMedium,
        "titleSmall" to MeldaLioTheme.typography.titleSmall,
        "bodyLarge" to MeldaLioTheme.typography.bodyLarge,
        "bodyMedium" to MeldaLioTheme.typography.bodyMedium,
        "bodySmall" to MeldaLioTheme.typography.bodySmall,
        "labelLarge" to MeldaLioTheme.typography.labelLarge,
        "labelMedium" to MeldaLioTheme.typography.labelMedium,
        "labelSmall" to MeldaLioTheme.typography.labelSmall
    ).forEach { (styleName, style) ->
        // Each style rendered once as a String and once as an AnnotatedString
        Row(
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge)
        ) {
            // The String overload, end-aligned like the header above it so the column edges match.
            MeldaLioText(
                text = styleName,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = style
            )
            // The same name wrapped in AnnotatedString, so both MeldaLioText overloads can be
            // compared under one style.
            MeldaLioText(
                text = AnnotatedString(styleName),
                modifier = Modifier.weight(1f),
                style = style
            )
        }
    }
}
