/*
 * Open AppCompatTextView base that adds no behaviour and gives its subclasses only the context and
 * context-plus-attributes constructors.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MSTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet)

    constructor(context: Context) : super(context)
}
