/*
 * Subclasses the support Toolbar so that each title change, whether by resource id or by text, is
 * followed by restyling the child TextView that shows that title. The restyle applies a custom
 * font and a 20sp size.
 */
package com.meldalio.android.boluscalculator.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.meldalio.android.boluscalculator.extensions.childrenSequence
import com.meldalio.android.boluscalculator.ui.text.Typefaces

//fixes toolbar title font
class BCToolBar : Toolbar {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    override fun setTitle(resId: Int) {
        super.setTitle(resId)
        setTypeFace()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTypeFace()
    }

    private fun setTypeFace() {
        // Finds the first child TextView whose text equals the title just set. If no child
        // matches, the let block is skipped and no style is applied.
        val textView = childrenSequence().find { it is TextView && it.text == title } as TextView?

        textView?.let {
            it.typeface = Typefaces.get(context, "BC_BrandonText-Medium.ttf")
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }
}
