/*
 * Text view fixed at 12sp in the regular font, the smallest size among these styled classes; it is
 * set after super, so XML values lose.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet

class MSTiny : MSTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 12f
        typeface = Typefaces.get(this.context, Typefaces.FONT_REGULAR)
    }

    constructor(context: Context) : super(context) {
        textSize = 12f
        typeface = Typefaces.get(this.context, Typefaces.FONT_REGULAR)
    }
}
