/*
 * A TextView fixed at 12sp in a regular font from Typefaces, then passed to AlignUtil.alignOnGrid
 * with pixel values converted from 12, 16 and 8 sp; both constructors repeat this setup and must
 * agree.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSTiny : TextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textSize = 12f
        typeface = Typefaces.get(context, "BrandonText-Regular.ttf")
        AlignUtil.alignOnGrid(
            this,
            GuiUtil.getPixelFromSp(context, 12f),
            GuiUtil.getPixelFromSp(context, 16f),
            GuiUtil.getPixelFromSp(context, 8f)
        )
    }

    /**
     * Code-created instances get the same size, font and alignOnGrid arguments as inflated ones.
     */
    constructor(context: Context) : super(context) {
        textSize = 12f
        typeface = Typefaces.get(context, "BrandonText-Regular.ttf")
        AlignUtil.alignOnGrid(
            this,
            GuiUtil.getPixelFromSp(context, 12f),
            GuiUtil.getPixelFromSp(context, 16f),
            GuiUtil.getPixelFromSp(context, 8f)
        )
    }
}
