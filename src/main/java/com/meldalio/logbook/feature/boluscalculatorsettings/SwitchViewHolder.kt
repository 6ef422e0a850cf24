/*
 * Binds a settings row to a switch item; the switch shows the item's value, and user changes,
 * including taps anywhere on the row, reach its onClick.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.logbook.feature.boluscalculatorsettings.databinding.MsfbcsItemSwitchBinding

internal class SwitchViewHolder(private val binding: MsfbcsItemSwitchBinding) :
    ViewHolder<BolusCalculatorSettingsViewModel.Item.Switch>(binding) {

    override fun bind(item: BolusCalculatorSettingsViewModel.Item.Switch) {
        with(binding.msfbcsSettingSwitchCompat) {
            // Detaching first stops the isChecked assignment from firing a listener left by an
            // earlier bind.
            setOnCheckedChangeListener(null)
            isChecked = item.value
            setOnCheckedChangeListener { _, isChecked -> item.onClick(isChecked) }
        }

        binding.root.setOnClickListener {
            binding.msfbcsSettingSwitchCompat.toggle()
        }

        binding.msfbcsLabelTextView.setText(item.label)
        binding.msfbcsIconImageView.setImageResource(item.icon)
    }
}
