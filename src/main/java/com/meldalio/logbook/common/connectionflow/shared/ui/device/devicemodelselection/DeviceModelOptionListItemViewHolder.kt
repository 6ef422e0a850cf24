/*
 * Turns a DeviceModelOptionListItem into a checked state and label on a radio-button row. The
 * sealed base has a no-op bindTo, and RadioOptionViewHolder is the variant the adapter creates.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemRadiobuttonBinding
import com.meldalio.resources.tools.ResourceProvider

sealed class DeviceModelOptionListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bindTo(item: DeviceModelOptionListItem) {
        // overwrite in sub-classes
    }

    class RadioOptionViewHolder(
        val binding: ViewItemRadiobuttonBinding,
        private val resourceProvider: ResourceProvider,
    ) : DeviceModelOptionListItemViewHolder(
        binding.root
    ) {

        /**
         * Sets both the checked state and the text on every bind, since a recycled view otherwise
         * keeps the previous item's values.
         */
        override fun bindTo(item: DeviceModelOptionListItem) {
            binding.option.isChecked = item.isSelected
            binding.option.text = resourceProvider.getMarkdown(item.deviceName)
        }
    }

}
