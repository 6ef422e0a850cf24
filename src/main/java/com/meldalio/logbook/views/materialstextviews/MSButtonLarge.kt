/*
 * Large button-style text view built on a plain TextView, in 20 sp BrandonText-Bold.ttf with a
 * grid of 20 sp to the first baseline, 24 sp lines and 8 sp at the bottom, and without all-caps.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSButtonLarge(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 20f
        typeface = Typefaces.get(context, "BrandonText-Bold.ttf")
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 20f), GuiUtil.getPixelFromSp(context, 24f), GuiUtil.getPixelFromSp(context, 8f))

        // Guarded because letterSpacing needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            letterSpacing = 0.02f
        }
    }
}
