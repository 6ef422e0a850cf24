/*
 * Displays a title and a value, each held in a property that updates its view when set. When the
 * view is inflated, the title text and both text colors are first read from XML attributes.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.common.views.databinding.MsbcViewTextValueRowBinding

class TextValueRow(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is declared before the init block, so it already exists when init sets the title
     * through the property setter.
     */
    private val binding = MsbcViewTextValueRowBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Setting this property also updates the view, and null clears the shown text.
     */
    var textValue: String? = null
        set(value) {
            field = value
            binding.rowValueTextView.text = value
        }

    var titleText: String? = null
        set(value) {
            field = value
            binding.rowTitleTextView.text = value
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.msbc_TextValueRow, 0, 0).apply {
            try {
                // Going through the setter keeps titleText and the view in step. A missing
                // attribute gives null.
                titleText = getString(R.styleable.msbc_TextValueRow_msbc_titleText)
                // When a color attribute is missing, getResourceId returns the midnight fallback,
                // so both texts default to that color.
                binding.rowTitleTextView.setTextColor(context.getColor(getResourceId(R.styleable.msbc_TextValueRow_msbc_titleColor, com.meldalio.resources.colors.R.color.ms_midnight)))
                binding.rowValueTextView.setTextColor(context.getColor(getResourceId(R.styleable.msbc_TextValueRow_msbc_valueColor, com.meldalio.resources.colors.R.color.ms_midnight)))
            } finally {
                // Recycling in finally returns the TypedArray even if a color lookup throws.
                recycle()
            }
        }
    }
}
