/*
 * Holds the RecyclerView row holders for the found-devices list, with one subclass for each kind
 * of row. The adapter creates the holder that matches a row's view type, then passes the row's
 * item to bindTo. Each subclass acts only on the item types it expects and ignores the others, so
 * a mismatched item leaves the row unchanged.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.adapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemHintBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemScanningBinding
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.FoundDeviceItem

internal sealed class FoundDeviceItemViewHolder (
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Does nothing by default, so a holder with nothing to fill, such as HintViewHolder, can
     * inherit it even though the adapter calls it for every row.
     */
    open fun bindTo(deviceItem: FoundDeviceItem) {

    }

    class LoadingViewHolder(
        private val binding: ViewItemScanningBinding,
    ) : FoundDeviceItemViewHolder(
        itemView = binding.root,
    ) {
        override fun bindTo(deviceItem: FoundDeviceItem) {
            when (deviceItem) {
                // Shows the bar for every non-Device item, meaning Hint and Scanning alike; a
                // Device item leaves the bar as it was.
                !is FoundDeviceItem.Device -> binding.progressBar.show()

                else -> Unit
            }
        }
    }

    class HintViewHolder(
        binding: ViewItemHintBinding,
    ) : FoundDeviceItemViewHolder(
        itemView = binding.root,
    )

    class DevicesViewHolder internal constructor(
        private val binding: ViewItemFoundDeviceBinding,
        private val onClick: ((FoundDeviceItem) -> Unit)?,
    ) : FoundDeviceItemViewHolder(
        itemView = binding.root,
    ) {
        override fun bindTo(deviceItem: FoundDeviceItem) = binding.run {
            when (deviceItem) {
                is FoundDeviceItem.Device -> {
                    deviceImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            deviceImage.context,
                            deviceItem.iconRes,
                        )
                    )
                    // Sets visibility on every bind, in both directions, so a recycled row does
                    // not keep the chevron state of the item it showed before.
                    deviceSelectionAnimation.isVisible = deviceItem.hasChevron
                    primaryText.text = deviceItem.primaryText
                    secondaryText.text = deviceItem.secondaryText
                    // Replaces the listener on each bind so that it captures the item now shown;
                    // if onClick is null, a tap does nothing.
                    root.setOnClickListener {
                        onClick?.invoke(deviceItem)
                    }
                }
                else -> Unit
            }
        }
    }
}
