/*
 * Fills one data-connection row from a DataConnection: background, icon tint and image, connected
 * marker, name, description and a click callback. Colors and the order-now text come from
 * ResourceProvider and are fetched once per holder, on first use.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import android.view.View
import androidx.core.content.ContextCompat
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.databinding.ListItemDataConnectionBinding
import com.meldalio.resources.tools.ResourceProvider

internal class DataConnectionViewHolder(
    private val binding: ListItemDataConnectionBinding,
    private val resourceProvider: ResourceProvider
) : DataConnectionListItemViewHolder(binding) {

    private val myMidnight: Int by lazy { resourceProvider.getColor(R.color.mymidnight) }
    private val myCarrotShade: Int by lazy { resourceProvider.getColor(R.color.mycarrotshade) }
    private val orderForFree: String by lazy { resourceProvider.getString(R.string.hardwareButtonOrderNow) }

    /**
     * The match is exact text equality with the string resource, so only that description gets the
     * highlight color.
     */
    private fun isOrderForFreeItem(item: DataConnection) =
        item.description == orderForFree

    fun bindTo(item: DataConnection, onConnectionClicked: (DataConnection) -> Unit) {
        // Both branches set a color, so a recycled holder never keeps the previous row's
        // background.
        val itemColorResId = if (item.isConnected) R.color.mybrand_85 else R.color.full_transparent
        val textColorId = if (isOrderForFreeItem(item))
            myCarrotShade
        else
            myMidnight

        val drawable = ContextCompat.getDrawable(
            binding.dataConnectionIconImageView.context,
            item.icon,
        )

        binding.apply {
            root.setBackgroundColor(
                ContextCompat.getColor(binding.icon.context, itemColorResId)
            )
            icon.background.apply {
                tint(ContextCompat.getColor(binding.icon.context, item.color))
            }
            dataConnectionIconImageView.setImageDrawable(drawable)

            // Visibility is set on every bind, whatever the state, so a reused view shows no stale
            // marker.
            connectedIcon.visibility = if (item.isConnected) View.VISIBLE else View.GONE

            name.text = item.name

            description.visibility = if (item.hasDescription) View.VISIBLE else View.GONE
            description.text = item.description
            // textColorId already holds a resolved color value, which is what setTextColor takes,
            // not a resource id.
            description.setTextColor(textColorId)

            // The listener is replaced on each bind and captures this item, so clicks report the
            // row currently shown.
            binding.root.setOnClickListener { onConnectionClicked(item) }
        }
    }
}
