/*
 * Holds the typeface chosen for graph text and applies text styling to a Paint. FontHandler keeps
 * a nullable typeface, which is filled from a font resource or set directly. applyTextStyle copies
 * it into a Paint together with the size and an alignment derived from the label position.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.FontRes
import com.meldalio.ui.components.graph.android.R
import com.meldalio.ui.components.graph.api.layer.LabelPosition

internal class FontHandler {

    var typeface: Typeface? = null
        private set

    fun loadFont(context: Context, styledAttributes: TypedArray) {
        // Reads android:fontFamily from the view attributes. When it is absent, the sentinel
        // leaves the current typeface unchanged.
        val fontFamily = styledAttributes.getResourceId(R.styleable.MeldaLioGraphView_android_fontFamily, NO_FONT)
        if (fontFamily != NO_FONT) loadFont(context, fontResId = fontFamily)
    }

    fun setTypeface(typeface: Typeface) {
        this.typeface = typeface
    }

    fun loadFont(context: Context, @FontRes fontResId: Int) {
        typeface = context.resources.getFont(fontResId)
    }

    companion object {
        const val NO_FONT = -1
    }
}

internal fun Paint.applyTextStyle(textSize: Float, typeface: Typeface?, labelPosition: LabelPosition? = null): Paint = apply {
    this.typeface = typeface
    this.textSize = textSize
    // Center wins if several flags are present. RIGHT alignment draws the text ending at the
    // anchor x, so start-positioned labels sit before the point, and LEFT draws end-positioned
    // labels after it.
    this.textAlign = when {
        labelPosition == null -> Paint.Align.CENTER
        labelPosition.contains(LabelPosition.POSITION_CENTER) -> Paint.Align.CENTER
        labelPosition.contains(LabelPosition.POSITION_START) -> Paint.Align.RIGHT
        labelPosition.contains(LabelPosition.POSITION_END) -> Paint.Align.LEFT
        else -> Paint.Align.CENTER
    }
}
