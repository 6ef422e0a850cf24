/*
 * A Toolbar that re-styles its title on every setTitle call, by resource id or by text. It looks
 * for the child TextView whose text equals the title and applies msbc_textNoScale to it.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.childrenSequence

class BCToolBar : Toolbar {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    @Suppress("FalsePositiveAlertLintHighlighting")
    private fun setTypeFace() {
        // If no child from childrenSequence() shows text equal to the title, the method returns
        // and nothing is styled.
        val view = childrenSequence().firstOrNull { it is TextView && it.text == title } as? TextView
                ?: return
        TextViewCompat.setTextAppearance(view, R.style.msbc_textNoScale)
    }

    override fun setTitle(resId: Int) {
        // super is called first so the search compares against the newly set title.
        super.setTitle(resId)
        setTypeFace()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTypeFace()
    }

}
