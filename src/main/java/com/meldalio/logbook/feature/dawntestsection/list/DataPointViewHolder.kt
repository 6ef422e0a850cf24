/*
 * Binds the list's row kinds to their view bindings for a RecyclerView. The header and synced-end
 * rows are static, and the synced-start and unsynced rows only show their time range. Query rows
 * show a data point's icon, time, type name, tinted type badge and an unsynced marker. Their click
 * and long-click callbacks are wired only for items that can be opened.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.QueryItem
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatTypeColorRes
import com.meldalio.logbook.feature.dawntestsection.formatTypeName
import com.meldalio.logbook.feature.dawntestsection.formatIcon
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemDataPointBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemDawnLogoBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemSyncInfoSyncedFooterBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemSyncInfoSyncedHeaderBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemSyncInfoUnsyncedBinding

/**
 * Each subtype passes its binding up so the holder's itemView is that binding's root.
 */
sealed class DataPointViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
    class Header(binding: ItemDawnLogoBinding): DataPointViewHolder(binding)
    class SyncedStart(private val binding: ItemSyncInfoSyncedHeaderBinding) : DataPointViewHolder(binding) {
        fun bind(item: DataPointAdapterItem.Sync.Synced.Start) {
            // The title depends only on the incomplete flag, and the time text always comes from
            // the item's time range.
            binding.titleTextView.text = if (item.incomplete) "Incomplete Sync" else "Synced"
            binding.timeTextView.text = item.timeRange.format()
        }
    }
    class SyncedEnd(binding: ItemSyncInfoSyncedFooterBinding): DataPointViewHolder(binding)
    class Unsynced(private val binding: ItemSyncInfoUnsyncedBinding) : DataPointViewHolder(binding) {
        fun bind(item: DataPointAdapterItem.Sync.Unsynced) {
            binding.timeTextView.text = item.timeRange.format()
        }
    }
    class Query(private val binding: ItemDataPointBinding) : DataPointViewHolder(binding) {
        fun bind(
            item: DataPointAdapterItem.Query,
            clicked: (DataPointAdapterItem.Query) -> Unit,
            longClicked: (DataPointAdapterItem.Query) -> Unit,
        ) {
            // Holders are recycled, so listeners are always reset. Unknown items have them cleared
            // so a row reused from a clickable item stops reacting. Conflict and Valid items
            // forward to the given callbacks.
            when (item.queryItem) {
                is QueryItem.Invalid.Unknown -> {
                    binding.root.setOnClickListener(null)
                    binding.root.setOnLongClickListener(null)
                }
                is QueryItem.Invalid.Conflict,
                is QueryItem.Valid -> {
                    binding.root.setOnThrottledClickListener { clicked(item) }
                    // Returning true marks the long press as consumed, so Android does not also
                    // deliver a click when the finger lifts.
                    binding.root.setOnLongClickListener { longClicked(item); true }
                }

            }

            binding.iconImageView.setImageResource(item.queryItem.formatIcon())
            binding.startTimeTextView.text = item.date.format()
            // Conflict items never show the unsynced marker. Valid and Unknown items show it only
            // when their client changes equal UNSYNCED_CHANGES. Otherwise the view is GONE, so it
            // takes no layout space.
            binding.unsyncedView.visibility = when (item.queryItem) {
                is QueryItem.Invalid.Conflict -> false
                is QueryItem.Valid -> {
                    item.queryItem.clientChanges == ClientChanges.UNSYNCED_CHANGES
                }
                is QueryItem.Invalid.Unknown -> {
                    item.queryItem.clientChanges == ClientChanges.UNSYNCED_CHANGES
                }
            }.let { showUnsynced -> if (showUnsynced) View.VISIBLE else View.GONE }
            binding.nameTextView.text = item.type.formatName()
            // The badge colour is a resource id chosen from the query item and resolved against
            // the row's context before tinting the badge background.
            DrawableCompat.setTint(
                binding.queryTypeLayout.background,
                ContextCompat.getColor(itemView.context, item.queryItem.formatTypeColorRes())
            )
            binding.queryTypeTextView.text = item.queryItem.formatTypeName()
        }
    }
}
