/*
 * Binds a settings row showing a label in a fixed text colour, an optional leading icon and an
 * optional, optionally tinted suffix icon, and sends throttled row clicks to the item's callback.
 */
package com.meldalio.logbook.feature.settings.adapter

import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.settings.R
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingLabelBinding

class SettingLabelViewHolder(
    private val binding: MsfsItemSettingLabelBinding,
) : SettingsAdapterViewHolder<SettingsAdapterItem.SettingLabel>(binding) {

    override fun bind(item: SettingsAdapterItem.SettingLabel) {
        // The listener is replaced on every bind, so a recycled holder only fires the callback of
        // the item it currently shows.
        binding.root.setOnThrottledClickListener {
            item.onClick()
        }

        binding.msfsValueTextView.setTextColor(binding.msfsValueTextView.context.getColor(R.color.mytwilight))
        binding.msfsValueTextView.setText(item.label)
        binding.msfsIconImageView.setImageOrHide(item.icon)

        binding.msfsSuffixIconImageView.run {
            // With a null suffixTint no tint call is made, so whatever tint the view already
            // carries stays in place.
            item.suffixTint?.let { tint(it) }
            setImageOrHide(item.suffixIcon)
        }
    }
}
