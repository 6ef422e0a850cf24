/*
 * AppCompat button styled as an all-caps 15 sp BrandonText-Bold.ttf label on a 24/20/12 sp
 * baseline grid, with slight letter spacing on newer platform versions.
 */
package com.meldalio.logbook.views.materialstextviews

import android.content.Context
import android.os.Build
import androidx.appcompat.widget.AppCompatButton
import android.util.AttributeSet
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil

class MSButton(context: Context, attributeSet: AttributeSet?) : AppCompatButton(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        textSize = 15f
        typeface = Typefaces.get(context, "BrandonText-Bold.ttf")
        isAllCaps = true
        AlignUtil.alignOnGrid(this, GuiUtil.getPixelFromSp(context, 24f), GuiUtil.getPixelFromSp(context, 20f), GuiUtil.getPixelFromSp(context, 12f))

        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            letterSpacing = 0.02f
        }
    }
}
