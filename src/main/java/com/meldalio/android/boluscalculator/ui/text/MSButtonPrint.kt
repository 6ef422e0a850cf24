/*
 * Text view at 15sp bold with letter spacing of 0.02 em, the only one of these text classes that
 * adds tracking; otherwise it matches MSPrint.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet

class MSButtonPrint : MSTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 15f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
        letterSpacing = 0.02f
    }

    constructor(context: Context) : super(context) {
        textSize = 15f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
        letterSpacing = 0.02f
    }
}
