/*
 * A ConstraintLayout that inflates its binding into itself and shows a title and a value. The
 * value and title properties push their text into the bound views, and the same setters run when
 * the init block reads the two custom XML attributes. The init block also sets its own padding
 * from dimension resources.
 */
package com.meldalio.cgm.feature.pattern.android.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.cgm.feature.pattern.android.databinding.CgmViewTextInputBinding
import com.meldalio.resources.dimens.R

class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        CgmViewTextInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter keeps the field and tvValue in step, and assigning it from code or from the XML
     * attribute takes the same path.
     */
    var value: String = ""
        set(value) {
            field = value
            binding.tvValue.setText(value)
        }

    /**
     * Holds a string resource id, where 0 means unset; init assigns it only when the attribute
     * resolves to a non-zero id.
     */
    var title: Int = 0
        set(value) {
            field = value
            binding.tvTitle.setText(value)
        }

    init {
        val horizontalPadding =
            resources.getDimensionPixelSize(R.dimen.dimen_16)
        val verticalPadding =
            resources.getDimensionPixelSize(R.dimen.dimen_4)
        // This runs after the superclass constructor has applied XML attributes, so this padding
        // replaces any padding set in layout XML.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            com.meldalio.cgm.feature.pattern.android.R.styleable.CgmTextInputView,
            defStyleAttr,
            0,
        )
        try {
            arr.getResourceId(
                com.meldalio.cgm.feature.pattern.android.R.styleable.CgmTextInputView_cgmTextInputTitle,
                0,
            ).takeIf { it != 0 }?.let { title = it }
            arr.getString(com.meldalio.cgm.feature.pattern.android.R.styleable.CgmTextInputView_cgmTextInputValue)
                ?.let { value = it }
        } finally {
            // Recycling in finally returns the TypedArray even if a read or a setter throws.
            arr.recycle()
        }
    }
}
