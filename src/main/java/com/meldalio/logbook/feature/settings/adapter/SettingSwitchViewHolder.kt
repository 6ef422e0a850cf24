/*
 * Binds a settings row with a switch and reports each change of the switch state to the item's
 * onClick callback with the new checked value.
 */
package com.meldalio.logbook.feature.settings.adapter

import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingSwitchBinding

class SettingSwitchViewHolder(private val binding: MsfsItemSettingSwitchBinding) :
    SettingsAdapterViewHolder<SettingsAdapterItem.SettingSwitch>(binding) {

    override fun bind(item: SettingsAdapterItem.SettingSwitch) {
        val switch = binding.msfsSettingSwitchCompat
        // Reset listener to null so that it will not be called for the value change
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = item.value

        // This is attached only after isChecked is set, so only later changes reach item.onClick.
        switch.setOnCheckedChangeListener { _, isChecked -> item.onClick(isChecked) }
        // Tapping anywhere on the row toggles the switch, which fires the listener above; for
        // example, a value of false becomes true and onClick(true) runs.
        binding.root.setOnClickListener { binding.msfsSettingSwitchCompat.toggle() }

        binding.msfsLabelTextView.setText(item.label)
        binding.msfsIconImageView.apply(item.icon)
    }
}
