/*
 * Draws a black circular camera lens centred in a strip along one window edge. The strip's
 * thickness is the size argument. The position picks the layout: Left gives a column of fixed
 * width that fills the height, and Top gives a row of fixed height that fills the width.
 */
package com.meldalio.ui.base.preview.windowinsetspreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CameraCutout(
    size: Dp,
    modifier: Modifier = Modifier,
    position: CameraCutoutPosition = CameraCutoutPosition.Top,
) = when (position) {
    // The 8 dp padding sits inside the fixed width, and the lens adds 6 dp more on each side. For
    // an 80 dp size, the column's content is 80 - 16 = 64 dp wide, so the lens is a 52 dp circle.
    // Top does the same along the height.
    CameraCutoutPosition.Left -> Column(
        modifier = modifier
            .width(size)
            .padding(8.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CameraLens(Modifier.fillMaxWidth().padding(6.dp))
    }
    CameraCutoutPosition.Top -> Row(
        modifier = modifier
            .height(size)
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CameraLens(Modifier.fillMaxHeight().padding(6.dp))
    }
}

/**
 * aspectRatio makes the lens square, so CircleShape clips it to a circle. The background comes
 * after the clip, so only the disc is painted black.
 */
@Composable
private fun CameraLens(modifier: Modifier = Modifier) = Spacer(
    modifier
        .clip(CircleShape)
        .aspectRatio(1f)
        .background(Color.Black)
)

@Preview @Composable
private fun Preview() = CameraCutout(
    80.dp,
    position = CameraCutoutPosition.Top,
)

@Preview @Composable
private fun PreviewLandscape() = CameraCutout(
    80.dp,
    position = CameraCutoutPosition.Left,
)
