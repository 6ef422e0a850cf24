package com.meldalio.ui.base.icons

import bitmap.ImageBitmap
import iconsource.BitmapIcon
import iconsource.DrawableIcon
import iconsource.IconResource
import iconsource.ImageRefIcon
import iconsource.VectorIcon
import image.ImageRef
import androidx.compose.ui.graphics.vector.ImageVector

fun meldaLioIconResource(icon: ImageBitmap): IconResource {
    return BitmapIcon(icon)
}

fun meldaLioIconResource(icon: ImageVector): IconResource {
    return VectorIcon(icon)
}

fun meldaLioIconResource(icon: ImageRef): IconResource {
    return ImageRefIcon(icon)
}

/**
 * Drawable ids are wrapped with false as DrawableIcon's second argument. The bitmap, vector and
 * ImageRef overloads pass nothing beyond the icon.
 */
fun meldaLioIconResource(resId: Int): IconResource {
    return DrawableIcon(resId, false)
}
