/*
 * Binds a text settings row: it shows the item's label and icon, and a tap on the row calls the
 * item's onClick.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.logbook.feature.boluscalculatorsettings.databinding.MsfbcsItemTextBinding

internal class TextViewHolder(private val binding: MsfbcsItemTextBinding) :
    ViewHolder<BolusCalculatorSettingsViewModel.Item.Text>(binding) {

    override fun bind(item: BolusCalculatorSettingsViewModel.Item.Text) {
        // Set on each bind so a recycled row calls the current item.
        binding.root.setOnClickListener { item.onClick() }

        binding.msfbcsLabelTextView.setText(item.label)
        binding.msfbcsIconImageView.setImageResource(item.icon)
    }
}
