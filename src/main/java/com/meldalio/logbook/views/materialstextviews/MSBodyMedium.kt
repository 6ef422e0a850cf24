/*
 * Body text view like MSBody but in BrandonText-Medium.ttf, with the same size and grid values.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSBodyMedium(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 17f
        typeface = Typefaces.get(context, "BrandonText-Medium.ttf")
        // Top padding grows by 16 sp plus the negative font ascent, so the first baseline lands 16
        // sp below the original top padding.
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 16f), GuiUtil.getPixelFromSp(context, 24f), GuiUtil.getPixelFromSp(context, 8f))
    }

}
