/*
 * Shows a title and a value and reads the same msbc_TextValueRow XML attributes as the regular
 * row, but exposes only the value as a property. The title is set once from XML during inflation
 * and cannot be changed through this class afterwards.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.common.views.databinding.MsbcViewTextValueRowMediumBinding

class TextValueRowMedium(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Declared before the init block so the views exist when attributes are applied.
     */
    private val binding =
        MsbcViewTextValueRowMediumBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Setting the value writes it straight to the value view, and null clears it.
     */
    var textValue: String? = null
        set(value) {
            field = value
            binding.rowValueTextView.text = value
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.msbc_TextValueRow, 0, 0).apply {
            try {
                // The title goes straight to the view with no stored copy. A missing attribute
                // leaves the title empty.
                binding.rowTitleTextView.text = getString(R.styleable.msbc_TextValueRow_msbc_titleText)
                // Both colors fall back to midnight when their attribute is absent, matching the
                // regular row.
                binding.rowTitleTextView.setTextColor(
                    context.getColor(
                        getResourceId(
                            R.styleable.msbc_TextValueRow_msbc_titleColor,
                            com.meldalio.resources.colors.R.color.ms_midnight
                        )
                    )
                )

                binding.rowValueTextView.setTextColor(
                    context.getColor(
                        getResourceId(
                            R.styleable.msbc_TextValueRow_msbc_valueColor,
                            com.meldalio.resources.colors.R.color.ms_midnight
                        )
                    )
                )
            } finally {
                // Recycling in finally returns the TypedArray even if reading a color throws.
                recycle()
            }
        }
    }
}
