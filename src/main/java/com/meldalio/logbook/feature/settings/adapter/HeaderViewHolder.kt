/*
 * Binds a settings header row, showing the item's text and attaching the item's optional
 * long-click callback through the long-click extension.
 */
package com.meldalio.logbook.feature.settings.adapter

import com.meldalio.logbook.common.extension.android.setOnLongClickListener
import com.meldalio.logbook.feature.settings.databinding.MsfsItemHeaderBinding

class HeaderViewHolder(private val binding: MsfsItemHeaderBinding) :
    SettingsAdapterViewHolder<SettingsAdapterItem.Header>(binding) {

    override fun bind(item: SettingsAdapterItem.Header) {
        val headerTextView = binding.msfsHeaderTextView
        headerTextView.setText(item.text)
        val onLongClick = item.onLongClick
        // Both branches either install or clear the handler, so a holder bound again for a header
        // without a callback drops the previous item's handler.
        if (onLongClick != null) {
            headerTextView.setOnLongClickListener(5000L) { onLongClick() }
        } else {
            // The long-click extension above installs a touch listener, so that is what is cleared.
            headerTextView.setOnTouchListener(null)
        }
    }
}
