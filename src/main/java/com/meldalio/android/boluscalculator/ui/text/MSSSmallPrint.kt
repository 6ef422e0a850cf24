/*
 * Text view fixed at 14sp in the medium font, loaded by asset path through Typefaces, which reads
 * the font file only on a cache miss.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet

class MSSSmallPrint : MSTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 14f
        typeface = Typefaces.get(this.context, Typefaces.FONT_MEDIUM)
    }

    constructor(context: Context) : super(context) {
        textSize = 14f
        typeface = Typefaces.get(this.context, Typefaces.FONT_MEDIUM)
    }
}
