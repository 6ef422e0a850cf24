/*
 * Shows a section title from the item's string resource in the header text view.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.adapter

import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmItemHeaderBinding

internal class HeaderViewHolder(
    private val binding: CgmItemHeaderBinding,
) : SettingsAdapterViewHolder<SettingsAdapterItem.Header>(binding) {

    override fun bind(item: SettingsAdapterItem.Header) {
        // Resolves the id against the view's resources.
        binding.cgmHeaderTextView.setText(item.text)
    }
}
