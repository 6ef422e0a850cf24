/*
 * Picasso transformation that redraws a bitmap into a same-sized ARGB_8888 bitmap. The image shows
 * only inside a rounded rectangle inset by margin on every side, and the rest is transparent. key
 * encodes radius and margin, so Picasso caches the results separately for each configuration.
 */
package com.meldalio.logbook.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Float = DEFAULT_RADIUS,
    private val margin: Float = 0f
) : Transformation {

    override fun key(): String {
        return "rounded(radius=$radius, margin=$margin)"
    }

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        // Without a local matrix the shader maps source pixels one-to-one onto the canvas, so
        // drawRoundRect paints the image itself, clipped to the rounded shape.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output =
            Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val rect = RectF(
            margin,
            margin,
            source.width - margin,
            source.height - margin
        )

        val canvas = Canvas(output)
        canvas.drawRoundRect(rect, radius, radius, paint)

        // Picasso expects the source to be recycled once a different bitmap is returned from
        // transform.
        if (source != output) {
            source.recycle()
        }

        return output
    }

    companion object {
        private const val DEFAULT_RADIUS = 75f
    }
}
