/*
 * Sets a Paint's typeface to the font that the Font_Icon style names through its fontFamily
 * attribute.
 */
package com.meldalio.logbook.common.ui.android

import android.content.Context
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmStatic

@Deprecated("This will be removed when the ms_icons_regular font is removed.")
object LogbookIconFontHelper {

    @JvmStatic
    fun applyIconFontTo(paint: Paint, withContext: Context) {
        val typedArray = withContext.obtainStyledAttributes(
            R.style.Font_Icon,
            intArrayOf(com.meldalio.resources.styles.R.attr.fontFamily)
        )
        val fontId = typedArray.getResourceId(0, -1)
        // The default of -1 is returned when the attribute is absent, and in that case the paint
        // keeps its current typeface.
        if (fontId > 0) {
            paint.typeface = ResourcesCompat.getFont(withContext, fontId)
        }
        // The TypedArray is released only after the id has been read from it.
        typedArray.recycle()
    }
}
