/*
 * Text view fixed at 15sp in the bold font; both constructors set these values after the
 * superclass has applied XML attributes, so these win.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet

class MSBodyLittleBold : MSTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 15f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
    }

    constructor(context: Context) : super(context) {
        textSize = 15f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
    }
}
