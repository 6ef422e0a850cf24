/*
 * Binds an informational settings row that shows a text and a second description, and makes the
 * whole row clickable only when the item has an onClick callback.
 */
package com.meldalio.logbook.feature.settings.adapter

import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingInfoBinding
import com.meldalio.resources.tools.setOnThrottledClickListener

class SettingInfoViewHolder(
    private val binding: MsfsItemSettingInfoBinding,
) : SettingsAdapterViewHolder<SettingsAdapterItem.SettingInfo>(binding) {

    override fun bind(item: SettingsAdapterItem.SettingInfo) {
        val itemRootView = binding.root
        val onClick = item.onClick
        if (onClick != null) {
            itemRootView.setOnThrottledClickListener { onClick() }
        } else {
            // Clearing the listener keeps a holder that is bound again from running the callback
            // of an item it showed earlier.
            itemRootView.setOnClickListener(null)
        }

        binding.msfsDescriptionTextView.setText(item.text)
        binding.msfsSecondDescriptionTextView.setText(item.description)
    }
}
