/*
 * Editable field styled like MSBodyStandard, at 17sp in the regular font, but built on
 * AppCompatEditText rather than MSTextView, so it does not share that base class.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MSBodyStandardEditText : AppCompatEditText {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 17f
        typeface = Typefaces.get(this.context, Typefaces.FONT_REGULAR)
    }

    constructor(context: Context) : super(context) {
        textSize = 17f
        typeface = Typefaces.get(this.context, Typefaces.FONT_REGULAR)
    }
}
