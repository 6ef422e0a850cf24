/*
 * A custom row that shows a title and a value, both read once from XML attributes when the view is
 * built; after that, only the value can be changed from code through setValueText.
 */
package com.meldalio.logbook.feature.pro.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.ViewSubscriptionManagementDataItemBinding

class ProSubscriptionManagementDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewSubscriptionManagementDataItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // The typed array is recycled right after both strings are read; a missing attribute
        // becomes an empty string through orEmpty, so the row then shows blank text.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProSubscriptionManagementDataItemView)
        val header = array.getString(R.styleable.ProSubscriptionManagementDataItemView_titleText).orEmpty()
        val value = array.getString(R.styleable.ProSubscriptionManagementDataItemView_valueText).orEmpty()
        array.recycle()

        binding.mssmTitle.text = header
        binding.mssmValue.text = value
    }

    /**
     * Only the value line can be updated later; the title keeps whatever the XML gave it.
     */
    fun setValueText(valueText: String?) {
        binding.mssmValue.text = valueText
    }
}
