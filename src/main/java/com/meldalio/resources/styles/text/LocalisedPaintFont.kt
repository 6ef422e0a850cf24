package com.meldalio.resources.styles.text

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

import com.meldalio.resources.styles.R

internal enum class LocalisedPaintFont(
    @StyleRes private val styleResource: Int,
) {

    Regular(R.style.Font_Regular),
    Medium(R.style.Font_Medium),
    Bold(R.style.Font_Bold);

    /**
     * Uses the font family of the [styleResource] style to create
     * and set a correct and localised font.
     */
    fun applyTo(paint: Paint, withContext: Context) {

        val attributes = withContext.obtainStyledAttributes(
            styleResource,
            intArrayOf(android.R.attr.fontFamily),
        )

        // A missing fontFamily gives -1, and anything not above 0 leaves the paint's typeface
        // unchanged.
        val resourceId = attributes.getResourceId(0, -1)
        if (resourceId > 0) {
            val typeface = ResourcesCompat.getFont(withContext, resourceId)
            // getFont may return null. adjustWeight passes null through, so the paint then gets a
            // null typeface.
            paint.typeface = typeface.adjustWeight(
                fontWeightAdjustment = withContext.resources.configuration.fontWeightAdjustment
            )
        }
        // Runs on both paths, whether or not a font was found.
        attributes.recycle()
    }

    /**
     * Adds the system font weight adjustment to the weight of this typeface,
     * clamped to the range 1..1000, keeping its italic style.
     */
    private fun Typeface?.adjustWeight(fontWeightAdjustment: Int): Typeface? {
        // Int.MAX_VALUE is Configuration's undefined adjustment, and 0 changes nothing, so the
        // typeface is returned as is.
        if (this == null ||
            fontWeightAdjustment == 0 ||
            fontWeightAdjustment == Int.MAX_VALUE
        ) {
            return this
        }

        return Typeface.create(
            /* family = */ this,
            /* weight = */ (weight + fontWeightAdjustment).coerceIn(1, 1000),
            /* italic = */ style and Typeface.ITALIC != 0
        )
    }
}
