/*
 * Fills one inflated settings row from a CgmSettingsAdapterItem. The icon and label go through
 * helpers that may hide their view, and the whole row gets a throttled click handler. The icon
 * tint is then set or cleared.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.settings

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.common.extension.android.setImageOrHide
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.common.extension.android.setTextOrHide
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.CgmSettingsItemBinding

internal class CgmSettingsAdapterViewHolder(
    private val binding: CgmSettingsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called from the adapter's onBindViewHolder for each position; the holder may be reused, so
     * every part of the row is set again here.
     */
    fun bind(item: CgmSettingsAdapterItem) {
        with(binding) {
            iconImageView.setImageOrHide(item.icon)
            valueTextView.setTextOrHide(item.label)
            root.setOnThrottledClickListener { item.onClick() }

            // A null tint clears any tint that a recycled holder kept from an earlier item.
            val tintColor = item.iconTintColor
            if (tintColor != null) {
                iconImageView.tint(tintColor)
            } else {
                iconImageView.imageTintList = null
            }
        }
    }
}
