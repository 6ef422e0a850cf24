/*
 * Binds each kind of data point list row to its layout, with one holder subclass per row kind. The
 * DataPoint holder attaches click callbacks and fills the icon, time, name and query type views.
 * SyncedStart fills the sync summary, and the logo header and sync footer holders bind nothing.
 * Each bind call assigns every view it touches, so values left from a recycled row are
 * overwritten.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.time.toInstant
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListDataPointBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListDawnLogoBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListSyncInfoFooterBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListSyncInfoHeaderBinding
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import java.time.ZoneId

sealed class DataPointViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    class Header(
        binding: ItemListDawnLogoBinding
    ) : DataPointViewHolder(binding)

    class DataPoint(
        private val binding: ItemListDataPointBinding
    ) : DataPointViewHolder(binding) {
        fun bind(
            item: DataPointAdapterItem.DataPoint,
            clicked: (DataPointAdapterItem.DataPoint) -> Unit,
            longClicked: (DataPointAdapterItem.DataPoint) -> Unit,
        ) {
            // The else branch clears both listeners, so a reused holder does not keep callbacks
            // from an earlier row.
            if (item.clickable) {
                binding.root.setOnThrottledClickListener {
                    clicked(item)
                }
                binding.root.setOnLongClickListener {
                    longClicked(item)
                    // Returning true consumes the long press, so no ordinary click fires after it.
                    true
                }
            } else {
                binding.root.setOnClickListener(null)
                binding.root.setOnLongClickListener(null)
            }

            binding.iconImageView.apply {
                setImageResource(item.icon)
                tint(item.iconColor)
            }

            // A point event has equal start and end. For example, start and end both at 10:00 show
            // only the formatted time and hide the end line. Otherwise the start text gets a
            // "starting at" prefix and the end line is shown.
            binding.startTimeTextView.text = if (item.startDateTime != item.endDateTime) {
                "starting at ${item.startDateTime.format()}"
            } else {
                item.startDateTime.format()
            }
            binding.endTimeTextView.isVisible = item.startDateTime != item.endDateTime
            binding.endTimeTextView.text = "ending at ${item.endDateTime.format()}"

            binding.nameTextView.text = item.type.formatName()

            val background = binding.queryTypeLayout.background
            // The color resource is resolved through the item view's context before it tints the
            // query type background.
            background.tint(itemView.context.getColor(item.queryTypeColorRes))
            binding.queryTypeTextView.text = item.queryTypeName
        }
    }

    class SyncedStart(
        private val binding: ItemListSyncInfoHeaderBinding
    ) : DataPointViewHolder(binding) {
        fun bind(item: DataPointAdapterItem.Sync.Start) {
            // This when is used as an expression, so it must cover every LastSyncInfo case. A new
            // case would stop this from compiling until it is handled here.
            binding.titleTextView.text = when (item.lastSync) {
                is LastSyncInfo.Never -> "Never synced"
                is LastSyncInfo.IncompleteSync -> "Incomplete Sync"
                is LastSyncInfo.Synced -> "Synced"
            }

            // The range bounds are turned into instants and shown in the device's default zone,
            // without a zone suffix.
            binding.startTimeTextView.text = "from ${item.timeRange.start.toInstant().atZone(ZoneId.systemDefault()).formatWithoutZone()}"
            binding.endTimeTextView.text = "until ${item.timeRange.end.toInstant().atZone(ZoneId.systemDefault()).formatWithoutZone()}"

            // An incomplete sync may have no earlier successful sync. In that case the null time
            // falls back to "Never".
            val lastSync = when (val lastSync = item.lastSync) {
                is LastSyncInfo.Never -> "Never"
                is LastSyncInfo.IncompleteSync -> lastSync.lastSuccessfulSyncAt?.formatWithoutZone() ?: "Never"
                is LastSyncInfo.Synced -> lastSync.lastSuccessfulSyncAt.formatWithoutZone()
            }
            binding.lastSyncAtTextView.text = "Last successful sync: $lastSync"
            binding.dataPointCountTextView.text = "${item.dataPointCount} DataPoints in total"
            binding.conflictingDataPointsTextView.isVisible = item.conflictingDataPointsCount > 0
            // The plural s is added only above one: a count of 1 gives "1 conflicting DataPoint"
            // and a count of 3 gives "3 conflicting DataPoints". At 0 the line is hidden.
            binding.conflictingDataPointsTextView.text = "${item.conflictingDataPointsCount} conflicting DataPoint${if (item.conflictingDataPointsCount > 1) "s" else ""}"
            binding.unknownDataPointsTextView.isVisible = item.unknownDataPointsCount > 0
            binding.unknownDataPointsTextView.text = "${item.unknownDataPointsCount} unknown DataPoint${if (item.unknownDataPointsCount > 1) "s" else ""}"
        }
    }

    class SyncedEnd(
        binding: ItemListSyncInfoFooterBinding
    ) : DataPointViewHolder(binding)
}
