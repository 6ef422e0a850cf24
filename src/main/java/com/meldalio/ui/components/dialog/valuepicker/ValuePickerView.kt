/*
 * Wraps an inflated number picker and unit label, mapping a list of display strings onto picker
 * indices 0 to size minus one so callers select by index. User scrolls report the new index to
 * listener and set valueChanged; setting selectedValueIndex also notifies listener but leaves
 * valueChanged untouched. Set values before selectedValueIndex so the picker does not clamp the
 * index to its earlier range.
 */
package com.meldalio.ui.components.dialog.valuepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.meldalio.ui.components.dialog.valuepicker.databinding.MsvpViewValuePickerBinding

class ValuePickerView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: ((Int) -> Unit)? = null

    @ColorInt
    var unitColor: Int? = null
        set(@ColorInt value) {
            // A null color is still stored but leaves the label's current text color as it is.
            value?.let { binding.msvpValueUnitLabelTextView.setTextColor(it) }
            field = value
        }

    var valueChanged: Boolean = false

    var values: List<String>? = null
        set(value) {
            field = value
            if (value != null) {
                // Clearing the displayed strings first keeps the old array from being paired with
                // the new bounds while min and max change; for three strings the range becomes
                // 0..2 before the new array is applied.
                binding.msvpValuePicker.displayedValues = null
                binding.msvpValuePicker.minValue = 0
                binding.msvpValuePicker.maxValue = value.size - 1
                binding.msvpValuePicker.displayedValues = value.toTypedArray()
            }
            binding.msvpValuePicker.isVisible = value != null
        }

    private val binding: MsvpViewValuePickerBinding =
        MsvpViewValuePickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.msvpValuePicker.wrapSelectorWheel = false
        binding.msvpValuePicker.setOnValueChangedListener { _, _, newIndex ->
            listener?.invoke(newIndex)
            valueChanged = true
        }
    }

    var wrapValues: Boolean
        get() = binding.msvpValuePicker.wrapSelectorWheel
        set(value) {
            binding.msvpValuePicker.wrapSelectorWheel = value
        }

    var selectedValueIndex: Int
        get() = binding.msvpValuePicker.value
        set(value) {
            binding.msvpValuePicker.value = value
            listener?.invoke(value)
        }

    var unit: CharSequence?
        get() = binding.msvpValueUnitLabelTextView.text
        set(value) {
            binding.msvpValueUnitLabelTextView.isVisible = value != null
            binding.msvpValueUnitLabelTextView.text = value
        }
}
