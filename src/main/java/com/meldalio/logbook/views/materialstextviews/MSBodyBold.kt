/*
 * Bold body text view with the same 17 sp size and 16/24 sp grid as MSBody, but in
 * BrandonText-Bold.ttf and with a smaller bottom space.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSBodyBold(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 17f
        typeface = Typefaces.get(context, "BrandonText-Bold.ttf")
        // Bottom padding grows by 4 sp minus the font descent, added to any bottom padding already
        // set.
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 16f), GuiUtil.getPixelFromSp(context, 24f), GuiUtil.getPixelFromSp(context, 4f))
    }

}
