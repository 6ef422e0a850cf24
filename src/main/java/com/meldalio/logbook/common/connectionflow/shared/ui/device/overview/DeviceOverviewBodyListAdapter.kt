/*
 * Shows a list of device overview body items in a RecyclerView, with one row layout for each item
 * subtype. ListAdapter takes the submitted lists and diffs them with the companion's callback.
 * getItemViewType maps each item to its layout resource ID. onCreateViewHolder turns that ID back
 * into the matching binding and view holder, and onBindViewHolder passes the item to the holder's
 * bindTo. Every holder gets the resource provider, but only the link and section-action holders
 * also get the coroutine scope.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodyDescriptionlinkBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodyDescriptiontextBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodyDescriptiontitleBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodySectionactionBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodySectiontitleBinding
import com.meldalio.resources.tools.ResourceProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Both constructor values are kept for the adapter's lifetime and passed to each holder it
 * creates, so all rows share the same resource provider and, where it is passed, the same scope.
 */
class DeviceOverviewBodyListAdapter(
    private val resourceProvider: ResourceProvider,
    private val viewScope: CoroutineScope,
) : ListAdapter<DeviceOverviewBodyItem, DeviceOverviewBodyItemViewHolder>(
    diffUtilItemCallback
) {
    /**
     * Layout resource IDs serve as view types, so one constant names the row here and in
     * onCreateViewHolder. The when has no else branch, so adding an item subtype breaks
     * compilation here until it is given a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DeviceOverviewBodyItem.DescriptionTitle -> R.layout.view_item_deviceoverviewbody_descriptiontitle
            is DeviceOverviewBodyItem.DescriptionText -> R.layout.view_item_deviceoverviewbody_descriptiontext
            is DeviceOverviewBodyItem.DescriptionLink -> R.layout.view_item_deviceoverviewbody_descriptionlink
            is DeviceOverviewBodyItem.SectionAction -> R.layout.view_item_deviceoverviewbody_sectionaction
            is DeviceOverviewBodyItem.SectionTitle -> R.layout.view_item_deviceoverviewbody_sectiontitle
        }
    }

    /**
     * RecyclerView passes in a holder that was created for this position's view type, so the
     * holder and the item subtype match.
     */
    override fun onBindViewHolder(holder: DeviceOverviewBodyItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
    }

    /**
     * This must handle every value getItemViewType can return. Because this when is over Int, a
     * missing branch is not caught at compile time and reaches the exception instead. Rows are
     * inflated with attachToParent false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceOverviewBodyItemViewHolder {
        return when (viewType) {
            R.layout.view_item_deviceoverviewbody_descriptiontitle -> DeviceOverviewBodyItemViewHolder.DescriptionTitleViewHolder(
                ViewItemDeviceoverviewbodyDescriptiontitleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                resourceProvider
            )
            R.layout.view_item_deviceoverviewbody_descriptiontext -> DeviceOverviewBodyItemViewHolder.DescriptionTextViewHolder(
                ViewItemDeviceoverviewbodyDescriptiontextBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                resourceProvider
            )
            // Only this holder and the section-action holder receive viewScope.
            R.layout.view_item_deviceoverviewbody_descriptionlink -> DeviceOverviewBodyItemViewHolder.DescriptionLinkViewHolder(
                ViewItemDeviceoverviewbodyDescriptionlinkBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                resourceProvider,
                viewScope
            )
            R.layout.view_item_deviceoverviewbody_sectionaction -> DeviceOverviewBodyItemViewHolder.SectionActionViewHolder(
                ViewItemDeviceoverviewbodySectionactionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                resourceProvider,
                viewScope
            )
            R.layout.view_item_deviceoverviewbody_sectiontitle -> DeviceOverviewBodyItemViewHolder.SectionTitleViewHolder(
                ViewItemDeviceoverviewbodySectiontitleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                resourceProvider
            )
            else -> throw IllegalArgumentException("ViewType $viewType is not supported")
        }
    }

    companion object {
        /**
         * The callback keeps no state, so all adapter instances share this one.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<DeviceOverviewBodyItem>() {
            override fun areItemsTheSame(
                oldItem: DeviceOverviewBodyItem,
                newItem: DeviceOverviewBodyItem
            ): Boolean {
                // Two items count as the same row only when their subtype and every compared field
                // match, and SectionAction also compares both icons. So a SectionTitle whose text
                // stays the same but whose format arguments change from [1] to [2] is treated by
                // DiffUtil as a removal plus an insertion, not as an in-place update.
                return when (oldItem) {
                    is DeviceOverviewBodyItem.DescriptionTitle -> newItem is DeviceOverviewBodyItem.DescriptionTitle &&
                        newItem.text == oldItem.text &&
                        newItem.textFormatArgs == oldItem.textFormatArgs
                    is DeviceOverviewBodyItem.DescriptionText -> newItem is DeviceOverviewBodyItem.DescriptionText &&
                        newItem.text == oldItem.text &&
                        newItem.textFormatArgs == oldItem.textFormatArgs
                    is DeviceOverviewBodyItem.DescriptionLink -> newItem is DeviceOverviewBodyItem.DescriptionLink &&
                        newItem.text == oldItem.text &&
                        newItem.textFormatArgs == oldItem.textFormatArgs
                    is DeviceOverviewBodyItem.SectionAction -> newItem is DeviceOverviewBodyItem.SectionAction &&
                        newItem.text == oldItem.text &&
                        newItem.startIcon == oldItem.startIcon &&
                        newItem.endIcon == oldItem.endIcon &&
                        newItem.textFormatArgs == oldItem.textFormatArgs
                    is DeviceOverviewBodyItem.SectionTitle -> newItem is DeviceOverviewBodyItem.SectionTitle &&
                        newItem.text == oldItem.text &&
                        newItem.textFormatArgs == oldItem.textFormatArgs
                }
            }

            // This only runs for pairs that already passed areItemsTheSame, and it falls back to
            // the items' own equals, which may compare fields the check above ignores.
            override fun areContentsTheSame(
                oldItem: DeviceOverviewBodyItem,
                newItem: DeviceOverviewBodyItem
            ): Boolean = oldItem == newItem
        }
    }
}
