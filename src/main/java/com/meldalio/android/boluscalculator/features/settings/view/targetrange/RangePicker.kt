/*
 * Shows two NumberPickers for the lower and upper bound of a target range, fed by a
 * TargetRangeViewModel.PickerState. Setting state rebuilds both pickers' ranges and labels. Picker
 * values are indices into the displayed-value lists, not the values themselves. User changes come
 * back through onValueChange and are forwarded as indices to the single RangeListener.
 */
package com.meldalio.android.boluscalculator.features.settings.view.targetrange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcViewRangePickerBinding
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeViewModel

internal class RangePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    NumberPicker.OnValueChangeListener {

    interface RangeListener {
        fun onLowerValueChanged(newIndex: Int)
        fun onUpperValueChanged(newIndex: Int)
    }

    private val binding = MsbcViewRangePickerBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: RangeListener? = null

    init {
        // Without wrapping, scrolling past the last entry stops there instead of jumping back to
        // the first.
        binding.upperValuePicker.wrapSelectorWheel = false
        binding.lowerValuePicker.wrapSelectorWheel = false

        // Both pickers share this listener; onValueChange tells them apart by comparing the picker
        // instance.
        binding.upperValuePicker.setOnValueChangedListener(this)
        binding.lowerValuePicker.setOnValueChangedListener(this)
    }

    /**
     * Set state before the index properties, because NumberPicker clamps a value that falls
     * outside the current min and max.
     */
    var state: TargetRangeViewModel.PickerState? = null
        set(value) {
            field = value
            updateState()
        }

    var unit: String? = null
        set(value) {
            field = value
            binding.unitLabelTextView.setText(value)
        }

    var lowerValueIndex: Int
        get() = binding.lowerValuePicker.value
        set(value) {
            binding.lowerValuePicker.value = value
        }

    var upperValueIndex: Int
        get() = binding.upperValuePicker.value
        set(value) {
            binding.upperValuePicker.value = value
        }

    private fun updateState() {
        state?.let {
            with(binding.lowerValuePicker) {
                // The old labels are cleared before maxValue changes, so the old array is never
                // read with the new range. Example: a list of 5 labels gives maxValue 4, and the
                // labels are attached only once the range matches their size.
                displayedValues = null
                minValue = 0
                maxValue = it.displayedLowerValues.size - 1
                displayedValues = it.displayedLowerValues.toTypedArray()
            }
            with(binding.upperValuePicker) {
                displayedValues = null
                minValue = 0
                maxValue = it.displayedUpperValues.size - 1
                displayedValues = it.displayedUpperValues.toTypedArray()
            }
        }
    }

    /**
     * NumberPicker calls this only for user changes, not for programmatic value assignments. A
     * change is dropped when no listener is set.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (picker) {
            binding.lowerValuePicker -> {
                listener?.onLowerValueChanged(newVal)
            }

            binding.upperValuePicker -> {
                listener?.onUpperValueChanged(newVal)
            }
        }
    }
}
