/*
 * Text view fixed at 24sp in the medium font, the largest size among these styled classes, set the
 * same way by both constructors.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet

class MSTitle3 : MSTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 24f
        typeface = Typefaces.get(this.context, Typefaces.FONT_MEDIUM)
    }

    constructor(context: Context) : super(context) {
        textSize = 24f
        typeface = Typefaces.get(this.context, Typefaces.FONT_MEDIUM)
    }
}
