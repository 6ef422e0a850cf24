/*
 * Binds a slider setting row, setting the slider's range, step, value and enabled state from the
 * item. It re-registers listeners on every bind. The label follows the thumb while the user drags,
 * and the chosen value is reported only when the touch ends.
 */
package com.meldalio.logbook.feature.settings.adapter

import com.google.android.material.slider.Slider
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingSliderBinding
import com.meldalio.resources.colors.R

internal class SettingsSliderViewHolder(
    private val binding: MsfsItemSettingSliderBinding
) : SettingsAdapterViewHolder<SettingsAdapterItem.SettingSlider>(binding) {

    override fun bind(item: SettingsAdapterItem.SettingSlider) {
        with(binding.msfsValueSlider) {
            // Holders are recycled, so listeners from a previously bound item are removed before
            // new ones are added.
            clearOnSliderTouchListeners()
            clearOnChangeListeners()
            isEnabled = item.isEnabled
            stepSize = item.stepSize.toFloat()
            valueFrom = item.range.first.toFloat()
            valueTo = item.range.last.toFloat()
            // A disabled row shows the thumb at the range start: with range 0..10 and value 7, it
            // sits at 0. Setting it before adding listeners keeps this from triggering them.
            value = if (item.isEnabled) item.value.toFloat() else item.range.first.toFloat()
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    /* no-op */
                }

                // Reports the value once, on release, rather than on every intermediate step of a
                // drag.
                override fun onStopTrackingTouch(slider: Slider) {
                    item.onSelect?.invoke(slider.value.toInt())
                }
            })
            // Only user changes update the label here; the initial text is set from the item
            // below.
            addOnChangeListener { slider, _, fromUser: Boolean ->
                if (fromUser) {
                    binding.msfsLabelTextView.text = item.labelFormatter.invoke(slider.value.toInt())
                }
            }
        }
        with(binding.msfsLabelTextView) {
            text = item.labelFormatter.invoke(item.value)
            val labelColorRes = if (item.isEnabled) {
                R.color.mymidnight
            } else {
                R.color.mygraydark
            }
            setTextColor(context.getColor(labelColorRes))
        }
    }
}
