/*
 * Expandable row that shows a label and hides two secondary text views until the row is tapped. A
 * private collapsed flag holds the state. Each click flips the flag, then sets the arrow icon and
 * the visibility of both text views to match. Texts can come from XML attributes or from the
 * public properties, and can be changed while hidden.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.meldalio.android.boluscalculator.common.views.databinding.MsbcViewCollapsableRowBinding

class CollapsableRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //bind
    private val binding: MsbcViewCollapsableRowBinding

    /**
     * Starts true, so both secondary texts are hidden when the view is built.
     */
    private var collapsed = true

    var userActionText: String? = null
        set(value) {
            field = value
            binding.userActionTextView.text = value
        }

    var collapsableText: CharSequence? = null
        set(value) {
            field = value
            binding.collapsebleTextView.text = value
        }

    var collapsableText2: CharSequence? = null
        set(value) {
            field = value
            binding.collapsebleTextView2.text = value
        }

    init {
        // Inflated before the attribute reads, since the setters write into the binding's views.
        binding = MsbcViewCollapsableRowBinding.inflate(LayoutInflater.from(context), this, true)

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.msbc_CollapsableRow, 0, 0)
        try {
            userActionText = attributes.getString(R.styleable.msbc_CollapsableRow_msbc_userActionText)
            collapsableText = attributes.getString(R.styleable.msbc_CollapsableRow_msbc_collapsableText)
            collapsableText2 = attributes.getString(R.styleable.msbc_CollapsableRow_msbc_collapsableText2)
        } finally {
            attributes.recycle()
        }
        // init collapsed
        if (collapsed) {
            // No icon is set here; the arrow starts as whatever the layout provides and is only
            // swapped on the first click.
            binding.collapsebleTextView.visibility = GONE
            binding.collapsebleTextView2.visibility = GONE
        }

        // The listener is set on the whole row, so a later setOnClickListener call on this view
        // replaces the toggle.
        setOnClickListener { view ->
            collapsed = !collapsed
            if (collapsed) {
                val img = context.getDrawable(com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_ic_arrow_drop_down)
                binding.collapseImg.setImageDrawable(img)
                binding.collapsebleTextView.visibility = GONE
                binding.collapsebleTextView2.visibility = GONE
            } else {
                val img = context.getDrawable(com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_ic_arrow_drop_up)
                binding.collapseImg.setImageDrawable(img)
                binding.collapsebleTextView.visibility = VISIBLE
                binding.collapsebleTextView2.visibility = VISIBLE
            }
        }
    }
}
