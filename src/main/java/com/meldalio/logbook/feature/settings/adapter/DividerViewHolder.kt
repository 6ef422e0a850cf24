/*
 * Binds a divider row; the item carries no data, so binding leaves the view untouched.
 */
package com.meldalio.logbook.feature.settings.adapter

import com.meldalio.logbook.feature.settings.databinding.MsfsItemDividerBinding

class DividerViewHolder(binding: MsfsItemDividerBinding) :
    SettingsAdapterViewHolder<SettingsAdapterItem.Divider>(binding) {
    override fun bind(item: SettingsAdapterItem.Divider) {
        // do nothing here
    }
}
