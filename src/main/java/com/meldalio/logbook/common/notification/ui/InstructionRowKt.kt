/*
 * Draws one instruction line for the notification prompt: a small filled checkmark icon in the
 * brand shade, followed by the instruction text. The Row centers the icon and the text vertically.
 * The caller's modifier applies to the whole row, and the prompt passes fillMaxWidth so every row
 * spans the column.
 */
package com.meldalio.logbook.common.notification.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.android.companion.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icon.DrawableIcon

@Composable
fun InstructionRow(
    instruction: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon comes from the companion module's R, not from the notification module's R.
        MeldaLioIcon(
            icon = DrawableIcon(R.drawable.ic_jello_checkmark_filled, false),
            size = MeldaLioComponentSize.S,
            tint = meldaLioColors().myBrandShade,
        )

        // Weight 1f gives the text all the width left after the icon and its start padding. Long
        // instructions then wrap beside the icon instead of pushing it off the row.
        MeldaLioText(
            text = instruction,
            style = MeldaLioTheme.typography.titleMedium,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(start = MeldaLioTheme.dimens.spacingSmall)
                .weight(1f),
        )
    }
}

@MeldaLioPreviews
@Composable
private fun InstructionRowPreview() {
    // This preview passes true as the theme's first argument, while the prompt's preview uses the
    // theme with no argument.
    MeldaLioTheme(true) {
        InstructionRow(
            instruction = AnnotatedString("Tap the checkbox to turn Sample App notifications on"),
        )
    }
}
