package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSBodyLittleMedium(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        // Text size and typeface are set before alignOnGrid, which measures them. The first line
        // sits at 16 sp with 20 sp interline spacing.
        textSize = 15f
        typeface = Typefaces.get(context, "BrandonText-Medium.ttf")
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 16f), GuiUtil.getPixelFromSp(context, 20f), GuiUtil.getPixelFromSp(context, 4f))
    }

}
