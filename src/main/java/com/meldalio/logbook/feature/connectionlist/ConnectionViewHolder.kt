/*
 * Binds one connection list row: it sets the name, the description, the tinted service icon, and a
 * connected marker and highlighted background when the item is connected. Colors and the order-now
 * label come lazily from the resource provider on first bind, and later rebinds of the same holder
 * reuse them. Each bind replaces the click listener, so taps report the most recently bound item.
 */
package com.meldalio.logbook.feature.connectionlist

import androidx.core.view.isVisible
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListBinding
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnThrottledClickListener

class ConnectionViewHolder(
    private val binding: ItemConnectionListBinding,
    private val resourceProvider: ResourceProvider
) : ConnectionListItemViewHolder(binding) {

    private val myMidnight by lazy { resourceProvider.getColor(R.color.mymidnight) }
    private val myCarrotShade by lazy { resourceProvider.getColor(R.color.mycarrotshade) }
    private val orderForFree by lazy {
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.hardwareButtonOrderNow)
    }

    /**
     * An item counts as the order-now entry only when its description exactly matches the
     * localized label, so a changed translation or description changes this styling.
     */
    private fun ConnectionListItem.isOrderForFreeItem(): Boolean = description == orderForFree

    fun bindTo(
        item: ConnectionListItem,
        onConnectionClicked: (ConnectionListItem) -> Unit
    ) {
        with(binding) {
            // Unconnected rows get a transparent background, so the list background shows through.
            val connectedBackgroundColor =
                if (item.isConnected) R.color.mybrand_85 else android.R.color.transparent
            val textColor = if (item.isOrderForFreeItem()) myCarrotShade else myMidnight
            val dataConnectionIcon = dataConnectionIconImageView.context.getDrawable(item.icon)

            root.setBackgroundColor(icon.context.getColor(connectedBackgroundColor))
            icon.background.tint(icon.context.getColor(item.color))
            dataConnectionIconImageView.setImageDrawable(dataConnectionIcon)
            connectedIcon.isVisible = item.isConnected
            name.text = item.name
            description.isVisible = item.hasDescription
            description.text = item.description
            description.setTextColor(textColor)
            root.setOnThrottledClickListener {
                onConnectionClicked(item)
            }
        }
    }

}
