/*
 * Holds divider rows, whose look comes entirely from the inflated layout, so binding does nothing.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.adapter

import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmItemDividerBinding

internal class DividerViewHolder(
    binding: CgmItemDividerBinding,
) : SettingsAdapterViewHolder<SettingsAdapterItem.Divider>(binding) {

    override fun bind(item: SettingsAdapterItem.Divider) = Unit
}
