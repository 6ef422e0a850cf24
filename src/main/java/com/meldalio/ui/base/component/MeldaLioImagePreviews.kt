/*
 * Unlike the other previews, which extend a caller's ColumnScope, this builds its own padded,
 * centred column and draws the platform ic_media_ff drawable once per MeldaLioImageSize.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.meldalio.ui.base.MeldaLioTheme
import e2.b0_2
import e2.m_2
import androidx.compose.ui.graphics.Color

@Composable
internal fun imagePreview() {
    // The theme spacing serves as both the outer padding and the gap between images, so edges and
    // gaps match.
    Column(
        modifier = Modifier.padding(MeldaLioTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One image for every MeldaLioImageSize, stacked and separated by the theme spacing.
        MeldaLioImageSize.entries.forEach { size ->
            MeldaLioImage(
                painter = painterResource(android.R.drawable.ic_media_ff),
                contentDescription = null,
                size = size,
                modifier = Modifier.background(MeldaLioTheme.colors.previewBackground, b0_2.b),
                contentScale = u2.j.a,
                tint = m_2(Color.White, 5),
            )
        }
    }
}
