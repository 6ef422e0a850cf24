package com.meldalio.logbook.common.extension.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * mutate() keeps the tint from reaching other drawables that share this constant state.
 */
fun Drawable.tint(@ColorInt color: Int) {
    mutate().setTint(color)
}

/**
 * Converts this drawable to a bitmap.
 *
 * A non-positive desired size falls back to the drawable's intrinsic size.
 */
fun Drawable.toBitmap(desiredHeight: Int = 0, desiredWidth: Int = 0): Bitmap {
    val bitmap: Bitmap = Bitmap.createBitmap(
        if (desiredWidth <= 0) intrinsicWidth else desiredWidth,
        if (desiredHeight <= 0) intrinsicHeight else desiredHeight,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bitmap)
    // Bounds must match the bitmap, or draw() paints at the drawable's previous bounds.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
