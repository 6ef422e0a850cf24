package com.meldalio.logbook.common.extension.android

import android.content.Context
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

/**
 * Draws this drawable into a bitmap of [endX] x [endY] pixels (see [toBitmap]) and blurs it with a
 * box blur of [radius] pixels, run once horizontally and once vertically. A radius under one pixel
 * returns the plain bitmap. [context] is the caller's, kept for the call form.
 */
@Suppress("UNUSED_PARAMETER")
fun Drawable.blur(context: Context, radius: Float, endY: Int, endX: Int): Bitmap {
    val bitmap = toBitmap(desiredHeight = endY, desiredWidth = endX)
    val r = radius.toInt()
    if (r < 1) return bitmap
    val width = bitmap.width
    val height = bitmap.height
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val horizontal = IntArray(pixels.size)
    for (y in 0 until height) {
        boxBlurLine(pixels, horizontal, start = y * width, step = 1, count = width, radius = r)
    }
    for (x in 0 until width) {
        boxBlurLine(horizontal, pixels, start = x, step = width, count = height, radius = r)
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}

/**
 * Averages each ARGB channel over the pixels within [radius] of each pixel on one line; the window
 * is clipped at the line's ends.
 */
private fun boxBlurLine(source: IntArray, target: IntArray, start: Int, step: Int, count: Int, radius: Int) {
    for (i in 0 until count) {
        val from = maxOf(0, i - radius)
        val to = minOf(count - 1, i + radius)
        var a = 0; var red = 0; var green = 0; var blue = 0
        for (j in from..to) {
            val c = source[start + j * step]
            a += c ushr 24; red += (c shr 16) and 0xFF; green += (c shr 8) and 0xFF; blue += c and 0xFF
        }
        val n = to - from + 1
        target[start + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
    }
}
