/*
 * A ConstraintLayout row that inflates its own layout into itself and exposes only its value text
 * for reading and writing.
 */
package com.meldalio.logbook.feature.subscriptionmanagement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.logbook.feature.subscriptionmanagement.databinding.MssmDataItemViewBinding

/**
 * One title/value row of the subscription screen (mssm_data_item_view). The screen sets only the
 * value.
 */
class DataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as it is constructed.
     */
    private val binding = MssmDataItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads and writes the value view's text directly, with no separate copy kept here.
     */
    var valueText: CharSequence?
        get() = binding.mssmValue.text
        set(value) {
            binding.mssmValue.text = value
        }
}
