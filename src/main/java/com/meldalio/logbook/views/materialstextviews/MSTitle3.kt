/*
 * A TextView fixed at 24sp in a bold font from Typefaces; unlike the other text views here, it
 * makes no AlignUtil.alignOnGrid call.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces

class MSTitle3 : TextView {
    /**
     * These run after super, so the layout's size and font are replaced.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textSize = 24f
        typeface = Typefaces.get(context, "BrandonText-Bold.ttf")
    }

    constructor(context: Context) : super(context) {
        textSize = 24f
        typeface = Typefaces.get(context, "BrandonText-Bold.ttf")
    }
}
