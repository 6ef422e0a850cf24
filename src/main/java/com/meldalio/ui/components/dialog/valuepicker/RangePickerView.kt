/*
 * Shows two side-by-side wheel pickers, each with an optional unit label, separated by either a
 * separator text or a spacer. Each wheel is filled from a list of display strings, and its
 * selected position is read and written as an index from 0 to the list size minus one. Both
 * programmatic index changes and user scrolls are reported to the listener, with a flag that tells
 * them apart; user scrolls also set valueChanged. Set a values list before its selected index,
 * since the index is applied to the range the list defines.
 */
package com.meldalio.ui.components.dialog.valuepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.meldalio.ui.components.dialog.valuepicker.databinding.MsvpViewRangePickerBinding

class RangePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
)  : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: MsvpViewRangePickerBinding = MsvpViewRangePickerBinding.inflate(LayoutInflater.from(context), this, true)

  var listener: RangePickerViewListener? = null
  /**
   * Wrapping is off by default (see init) and these accessors just forward to the first wheel.
   */
  var wrapFirstValues: Boolean
    get() = binding.msvpFirstValuePicker.wrapSelectorWheel
    set(wrapSelectorWheel) {
      binding.msvpFirstValuePicker.wrapSelectorWheel = wrapSelectorWheel
    }
  var wrapSecondValues: Boolean
    get() = binding.msvpSecondValuePicker.wrapSelectorWheel
    set(wrapSelectorWheel) {
      binding.msvpSecondValuePicker.wrapSelectorWheel = wrapSelectorWheel
    }

  /**
   * The color is applied only when non-null, so setting null later keeps whatever color the label
   * last had.
   */
  var firstUnitColor: Int? = null
    set(unitColor) {
      if (unitColor != null) {
        binding.msvpFirstValuePickerUnitLabelTextView.setTextColor(unitColor)
      }
      field = unitColor
    }

  var firstValueUnit: CharSequence?
    get() = binding.msvpFirstValuePickerUnitLabelTextView.text
    set(unit) {
      // A null unit hides the label entirely instead of leaving an empty gap.
      binding.msvpFirstValuePickerUnitLabelTextView.isVisible = unit != null
      binding.msvpFirstValuePickerUnitLabelTextView.text = unit
    }

  var secondUnitColor: Int? = null
    set(unitColor) {
      if (unitColor != null) {
        binding.msvpSecondValuePickerUnitLabelTextView.setTextColor(unitColor)
      }
      field = unitColor
    }

  var secondValueUnit: CharSequence?
    get() = binding.msvpSecondValuePickerUnitLabelTextView.text
    set(unit) {
      binding.msvpSecondValuePickerUnitLabelTextView.isVisible = unit != null
      binding.msvpSecondValuePickerUnitLabelTextView.text = unit
    }

  var firstValues: List<String>? = null
    set(values) {
      field = values
      if (values != null) {
         // Clearing the old labels first keeps the picker from indexing into a shorter previous
         // array while the range changes; the new array is attached only once the range matches
         // it, e.g. 3 labels give range 0..2.
         binding.msvpFirstValuePicker.displayedValues = null
         binding.msvpFirstValuePicker.minValue = 0
         binding.msvpFirstValuePicker.maxValue = values.size - 1
         binding.msvpFirstValuePicker.displayedValues = values.toTypedArray()
      }
      // A null list hides this wheel.
      binding.msvpFirstValuePicker.isGone = values == null
    }

  var secondValues: List<String>? = null
    set(values) {
      field = values
      if (values != null) {
        binding.msvpSecondValuePicker.displayedValues = null
        binding.msvpSecondValuePicker.minValue = 0
        binding.msvpSecondValuePicker.maxValue = values.size - 1
        binding.msvpSecondValuePicker.displayedValues = values.toTypedArray()
      }
      binding.msvpSecondValuePicker.isGone = values == null
      // Unlike firstValues, this setter also refreshes the separator/spacer state.
      updateSeparatorVisibility()
    }

  var selectedFirstValueIndex: Int
    get() = binding.msvpFirstValuePicker.value
    set(value) {
      binding.msvpFirstValuePicker.value = value
      // Programmatic changes are reported here with changedByUser false; the shared listener in
      // init only handles scrolls, which report true.
      listener?.onFirstValueChanged(value, false)
    }

  var selectedSecondValueIndex: Int
    get() = binding.msvpSecondValuePicker.value
    set(value) {
      binding.msvpSecondValuePicker.value = value
      listener?.onSecondValueChanged(value, false)
    }

  var separator: String? = null
    set(separator) {
      field = separator
      binding.msvpSeparatorTextView.text = separator
      updateSeparatorVisibility()
    }

  var separatorColor: Int? = null
    set(color) {
      if (color != null) {
        binding.msvpSeparatorTextView.setTextColor(color)
      }
      field = color
    }

  /**
   * Set true on the first user scroll; nothing in this class resets it, and programmatic index
   * changes leave it untouched.
   */
  var valueChanged = false

  init {
    binding.msvpFirstValuePicker.wrapSelectorWheel = false
    binding.msvpSecondValuePicker.wrapSelectorWheel = false

    // One listener serves both wheels and routes by which picker fired.
    val valueChangeListener = NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
      when (picker) {
        binding.msvpFirstValuePicker -> listener?.onFirstValueChanged(newVal, true)
        binding.msvpSecondValuePicker -> listener?.onSecondValueChanged(newVal, true)
      }
      valueChanged = true
    }
    binding.msvpFirstValuePicker.setOnValueChangedListener(valueChangeListener)
    binding.msvpSecondValuePicker.setOnValueChangedListener(valueChangeListener)
  }

  // Without a separator text, the spacer takes its place between the two pickers.
  private fun updateSeparatorVisibility() {
    binding.msvpSeparatorTextView.isGone = separator == null
    binding.msvpSeparatorSpace.isVisible = separator == null
  }

  interface RangePickerViewListener {
    fun onFirstValueChanged(newIndex: Int, changedByUser: Boolean)
    fun onSecondValueChanged(newIndex: Int, changedByUser: Boolean)
  }
}
