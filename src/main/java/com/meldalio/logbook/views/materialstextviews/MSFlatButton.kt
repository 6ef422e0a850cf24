/*
 * Flat button built on a plain TextView rather than a button class, with styling that matches
 * MSButton: all-caps 15 sp BrandonText-Bold.ttf, the same grid and the same letter spacing.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSFlatButton(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 15f
        typeface = Typefaces.get(context, "BrandonText-Bold.ttf")
        isAllCaps = true
        // Top padding grows by 24 sp plus the negative ascent, placing the first baseline 24 sp
        // below the original top padding.
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 24f), GuiUtil.getPixelFromSp(context, 20f), GuiUtil.getPixelFromSp(context, 12f))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            letterSpacing = 0.02f
        }
    }
}
