/*
 * Button at 14sp bold, built on AppCompatButton instead of MSTextView; the size and font replace
 * whatever the button style or XML set during super construction.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class MSSSmallPrintButton : AppCompatButton {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        textSize = 14f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
    }

    constructor(context: Context) : super(context) {
        textSize = 14f
        typeface = Typefaces.get(this.context, Typefaces.FONT_BOLD)
    }
}
