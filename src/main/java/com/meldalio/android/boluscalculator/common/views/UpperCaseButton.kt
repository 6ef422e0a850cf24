/*
 * A button that upper-cases every text passed through setText(text, type) with locale-independent
 * ROOT rules before the base button stores it.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import java.util.Locale

class UpperCaseButton : AppCompatButton {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // toString drops any spans, so styled text arrives as plain text; null stays null.
        super.setText(text?.toString()?.uppercase(Locale.ROOT), type)
    }
}
