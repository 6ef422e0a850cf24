/*
 * Body text view in 17 sp BrandonText-Regular.ttf, aligned to a baseline grid when it is
 * constructed.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSBody(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 17f
        typeface = Typefaces.get(context, "BrandonText-Regular.ttf")
        // Must follow the size and typeface lines, because alignOnGrid reads their font metrics;
        // here the first baseline sits 16 sp down and lines are 24 sp apart.
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 16f), GuiUtil.getPixelFromSp(context, 24f), GuiUtil.getPixelFromSp(context, 8f))
    }
}
