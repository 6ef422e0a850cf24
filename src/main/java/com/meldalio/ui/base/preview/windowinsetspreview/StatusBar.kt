/*
 * Draws a simple status bar for previews: a fixed clock label at the start, and Wi-Fi and battery
 * icons at the end. Everything is vertically centered in a row of the given height with 8dp side
 * padding. Text and icons share one content color chosen from the dark-theme flag.
 */
package com.meldalio.ui.base.preview.windowinsetspreview

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import ds.DesignIcon
import androidx.compose.ui.graphics.Color

@Composable
fun StatusBar(
    height: Dp,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // White on dark and black on light, the opposite of the preview's backdrop, so the content
    // stays readable.
    val contentColor = if (darkTheme){
        Color.White
    } else {
        Color.Black
    }

    Row(
        modifier = modifier
            .height(height)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color argument is a lambda that is read when drawing, and it returns the same color
        // the icons use as their tint.
        BasicText(
            text = "16:20",
            color = {
                contentColor
            }
        )
        // The weighted spacer takes all the width left after the clock and icons, which pushes
        // both icons to the row's end.
        Spacer(Modifier.weight(1f))
        Icon(
            DesignIcon.Wifi.icon.imageVector,
            contentDescription = null,
            tint = contentColor
        )
        Icon(
            DesignIcon.BatteryCharged.icon.imageVector,
            contentDescription = null,
            tint = contentColor
        )
    }
}

// region Preview

@Composable
private fun Preview() {
    val color = if (isSystemInDarkTheme()) Color.Black else Color.White
    Box(Modifier.background(color)) {
        StatusBar(24.dp)
    }
}

// endregion Preview
