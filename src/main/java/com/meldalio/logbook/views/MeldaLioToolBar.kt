package com.meldalio.logbook.views

import android.content.Context
import androidx.appcompat.widget.Toolbar
import android.util.AttributeSet
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces

class MeldaLioToolBar(context: Context, attributeSet: AttributeSet?) : Toolbar(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    override fun setTitle(resId: Int) {
        // The font is applied after super.setTitle, so the title TextView exists and already shows
        // the text that setTitleFont matches on.
        super.setTitle(resId)
        setTitleFont("BrandonText-Medium.ttf")
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTitleFont("BrandonText-Medium.ttf")
    }

    /**
     * Searches the toolbar's TextViews for the one showing the title,
     * and sets the typeface on the first match
     *
     * @param typeface typeface asset to set to title
     */
    fun setTitleFont(typeface: String) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is TextView) {
                // The title view is found by comparing texts. If no child shows the title, nothing
                // changes. An earlier child with the same text would get the font instead.
                if (view.text == title) {
                    view.typeface = Typefaces.get(context, typeface)
                    return
                }
            }
        }
    }

}
