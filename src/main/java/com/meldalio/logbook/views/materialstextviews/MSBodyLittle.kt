/*
 * Smaller body text view in 15 sp BrandonText-Regular.ttf on a 20 sp line grid.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSBodyLittle(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 15f
        typeface = Typefaces.get(context, "BrandonText-Regular.ttf")
        // Extra line spacing is the interline value minus the ascent-to-descent height; for
        // example, 20 px interline with ascent -15 and descent 4 adds 1 px.
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 16f), GuiUtil.getPixelFromSp(context, 20f), GuiUtil.getPixelFromSp(context, 4f))
    }

}
