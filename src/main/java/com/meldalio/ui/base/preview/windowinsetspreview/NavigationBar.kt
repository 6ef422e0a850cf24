/*
 * Draws a simple navigation bar for previews: a row of the given height spanning the full width,
 * inset 8dp on every side, with a short rounded pill kept in the middle. The pill's shade follows
 * the dark-theme flag, which defaults to the system setting.
 */
package com.meldalio.ui.base.preview.windowinsetspreview

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

@Composable
fun NavigationBar(
    height: Dp,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // Gray on dark and dark gray on light, so the pill contrasts with the black or white backdrop
    // the preview draws.
    val color = if (darkTheme) Color.Gray else Color.DarkGray

    Row(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer and the closing one split the leftover width equally, which centers the
        // pill. In a 400dp-wide bar, 400 - 16 padding - 100 pill = 284dp, so each spacer gets
        // 142dp.
        Spacer(Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .background(color, RoundedCornerShape(4.dp))
                .width(100.dp)
                .height(6.dp)
        )
        Spacer(Modifier.weight(1f))
    }
}

// region Preview

@Composable
private fun Preview() {
    val color = if (isSystemInDarkTheme()) Color.Black else Color.White
    Box(Modifier.background(color)) {
        NavigationBar(50.dp)
    }
}

// endregion Preview
