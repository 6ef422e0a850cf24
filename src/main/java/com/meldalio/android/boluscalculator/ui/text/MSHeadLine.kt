/*
 * Text view fixed at 20sp in the bold font; MSTitle uses the same size with the medium font
 * instead.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet

class MSHeadLine : MSTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 20f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
    }

    constructor(context: Context) : super(context) {
        textSize = 20f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
    }
}
