/*
 * Compound row view showing an icon beside a text label, both settable from XML attributes or in
 * code. Each property setter stores the value and pushes it straight into the inflated layout.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.meldalio.android.boluscalculator.common.views.databinding.MsbcViewActionIconWithTextRowBinding

class ActionViewWithTextRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //bind
    private val binding: MsbcViewActionIconWithTextRowBinding

    var userActionText: String? = null
        set(value) {
            field = value
            binding.userActionTextView.text = value
        }

    var userActionIcon: Drawable? = null
        set(value) {
            field = value
            binding.userActionIcon.setImageDrawable(value)
        }

    init {
        // The binding must be assigned before the attribute reads below, because the property
        // setters write into its views.
        binding = MsbcViewActionIconWithTextRowBinding.inflate(LayoutInflater.from(context), this, true)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.msbc_ActionViewWithTextRow, 0, 0)
        try {
            userActionText = attributes.getString(R.styleable.msbc_ActionViewWithTextRow_msbc_actionItemText)
            userActionIcon = attributes.getDrawable(R.styleable.msbc_ActionViewWithTextRow_msbc_actionItemIcon)
            // Without the tint attribute the icon is filtered to black; the tint is applied once
            // here, and no property exists to change it later.
            val iconTint = attributes.getColor(R.styleable.msbc_ActionViewWithTextRow_msbc_actionItemIconTint,
                context.getColor(android.R.color.black)
            )
            binding.userActionIcon.setColorFilter(iconTint)
        } finally {
            // The typed array must be recycled even if a read throws.
            attributes.recycle()
        }
    }
}
