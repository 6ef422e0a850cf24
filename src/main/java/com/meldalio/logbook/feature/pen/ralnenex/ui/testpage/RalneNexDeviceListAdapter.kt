/*
 * Shows RalneNex pens as RecyclerView rows. Submitted lists are diffed with diffItemCallback,
 * onCreateViewHolder inflates a row binding, and bindTo fills it from one pen. The three
 * constructor callbacks are attached during each bind, so row, brand and unpair taps hand the
 * bound pen back to the owner.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.databinding.ItemTestRalneNexBinding
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import java.time.ZoneId

class RalneNexDeviceListAdapter(
    val onItemClicked: (RalneNex) -> Unit,
    val onChangeInsulinClicked: (RalneNex) -> Unit,
    val onUnpairClicked: (RalneNex) -> Unit,
    val context: Context,
) : ListAdapter<RalneNex, RalneNexDeviceListAdapter.RalneNexViewHolder>(diffItemCallback) {

    /**
     * Every position returns the same constant, so all rows share one view type and any holder can
     * be reused for any pen.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_test_novo_pen
    }

    override fun onBindViewHolder(holder: RalneNexViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RalneNexViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTestRalneNexBinding.inflate(inflater, parent, false)
        return RalneNexViewHolder(binding)
    }

    /**
     * Inner so bindTo can reach the adapter's callbacks; listeners are replaced on each bind, so a
     * recycled holder reports the pen it currently shows.
     */
    inner class RalneNexViewHolder(
        private val binding: ItemTestRalneNexBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindTo(ralneNex: RalneNex) = with(binding) {
            // Only READY gets the check mark; every other usage value gets the cross.
            val deviceUsableIcon = when (ralneNex.deviceUsage) {
                DeviceUsage.READY -> "✅"
                else -> "❌"
            }

            penSn.text = "${ralneNex.serialNumber} $deviceUsableIcon"

            // The stored instant is shifted to the device's default zone before the offset is
            // dropped, so the label shows local wall-clock time; a null sync time yields Not Yet.
            val lastSyncTimeString = ralneNex.lastSyncTime
                ?.atZoneSameInstant(ZoneId.systemDefault())
                ?.toLocalDateTime()
                ?.toString()
                ?: "Not Yet"
            penLastSyncLabel.text = "Last Sync: $lastSyncTimeString"

            insulinBrand.text = ralneNex.insulinBrand?.name

            root.setOnClickListener { onItemClicked(ralneNex) }
            insulinBrand.setOnClickListener { onChangeInsulinClicked(ralneNex) }
            unpair.setOnClickListener { onUnpairClicked(ralneNex) }

            // Tint the pen image with the pen's customization color
            val customizationColor = when (ralneNex.customization) {
                CustomizationTrait.Customization.COLOR_RED -> Color.parseColor("#c42512")
                CustomizationTrait.Customization.COLOR_TURQUOISE -> Color.parseColor("#5cddf2")
                CustomizationTrait.Customization.COLOR_BLUE -> Color.parseColor("#0095ff")
                CustomizationTrait.Customization.COLOR_SILVER -> Color.parseColor("#aeafb0")
                else -> Color.parseColor("#ff00ee")
            }
            deviceModel.setColorFilter(customizationColor)
        }
    }

    companion object {
        /**
         * Both checks use equality, so a pen whose data changed is not treated as the same item
         * and its row is replaced rather than rebound in place.
         */
        private val diffItemCallback = object : DiffUtil.ItemCallback<RalneNex>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: RalneNex, newItem: RalneNex): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RalneNex, newItem: RalneNex): Boolean {
                return oldItem == newItem
            }
        }
    }
}
