/*
 * Wraps a bitmap, vector, painter or drawable resource id in the shared IconResource type under
 * one overloaded name; Kotlin picks the overload from the argument's static type.
 */
package com.meldalio.ui.base.icons

import androidx.compose.ui.graphics.ImageBitmap
import icon.BitmapIcon
import icon.DrawableIcon
import icon.IconData as IconResource
import icon.PainterIcon as ImageRefIcon
import icon.ImageVectorIcon as VectorIcon
import androidx.compose.ui.graphics.painter.Painter as ImageRef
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
 * An Int is taken as a drawable resource id, always passed with false as the second argument.
 */
fun meldaLioIconResource(resId: Int): IconResource {
    return DrawableIcon(resId, false)
}
