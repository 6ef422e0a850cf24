/*
 * Three MeldaLioImage overloads accept a painter, a bitmap or an image vector, turn the latter two
 * into a painter and hand everything to Compose's Image. Each overload applies
 * meldaLioImageModifier, which fixes the height from MeldaLioImageSize, fills the available width
 * and records the size under MeldaLioImageSizeKey. The default ContentScale.Crop scales the source
 * to cover that fixed box and clips what overflows.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.MeldaLioTheme
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Exposes the chosen MeldaLioImageSize in the semantics tree, so UI tests can assert which size an
 * image was given.
 */
val MeldaLioImageSizeKey =
    SemanticsPropertyKey<MeldaLioImageSize>(
        name = "MeldaLioImageSize",
    )
/**
 * Private setter used only to write MeldaLioImageSizeKey inside meldaLioImageModifier.
 */
private var SemanticsPropertyReceiver.meldaLioImageSize by MeldaLioImageSizeKey

/**
 * The painter is passed on unchanged, so the caller is responsible for keeping it stable across
 * recompositions.
 */
@Composable
fun MeldaLioImage(
    painter: Painter,
    contentDescription: String?,
    size: MeldaLioImageSize,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) = Image(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier.meldaLioImageModifier(size),
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter
)

@Composable
fun MeldaLioImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    size: MeldaLioImageSize,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    // Keyed on the bitmap, so a new BitmapPainter is built only when a different bitmap is passed,
    // not on every recomposition.
    val painter = remember(bitmap) {
        BitmapPainter(bitmap)
    }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.meldaLioImageModifier(size),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun MeldaLioImage(
    imageVector: ImageVector,
    contentDescription: String?,
    size: MeldaLioImageSize,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    // rememberVectorPainter keeps the same painter across recompositions for the same vector.
    val painter = rememberVectorPainter(imageVector)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.meldaLioImageModifier(size),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * The caller's modifier comes first in the chain, so the fixed height and full width apply within
 * whatever constraints and padding it has already set.
 */
private fun Modifier.meldaLioImageModifier(size: MeldaLioImageSize): Modifier =
    this then Modifier
        .height(size.height)
        .fillMaxWidth()
        .semantics(mergeDescendants = false) {
            // For MeldaLioImageSize.Medium, a test reads Medium here while the node is laid out
            // 144dp high.
            meldaLioImageSize = size
        }

@Preview
@Composable
private fun Preview() {
    // Shows a gray ColorPainter filling a Medium box, 144dp high and the full preview width.
    MeldaLioTheme(true) {
        MeldaLioImage(
            painter = ColorPainter(Color.Gray),
            contentDescription = null,
            size = MeldaLioImageSize.Medium
        )
    }
}
