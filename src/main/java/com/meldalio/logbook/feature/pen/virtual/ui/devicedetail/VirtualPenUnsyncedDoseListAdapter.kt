/*
 * Shows unsynced virtual pen doses in a RecyclerView, one row per dose with its time, units and
 * insulin type. ListAdapter diffs each submitted list with diffItemCallback. getItemViewType
 * returns the row layout ID, onCreateViewHolder inflates that layout into a
 * VirtualPenDoseViewHolder, and onBindViewHolder fills it through bindTo. Row clicks reach
 * onItemClicked only as an adapter position, so the caller looks up the dose itself.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.logbook.feature.pen.virtual.R
import com.meldalio.logbook.feature.pen.virtual.core.UnsyncedVirtualPenDose
import com.meldalio.logbook.feature.pen.virtual.databinding.ItemVirtualPenDoseBinding
import java.time.ZoneId

class VirtualPenUnsyncedDoseListAdapter(
    val insulinTypeNameResolver: InsulinTypeNameResolver,
    val onItemClicked: (position: Int) -> Unit,
) : ListAdapter<UnsyncedVirtualPenDose, RecyclerView.ViewHolder>(
    diffItemCallback
) {
    /**
     * The layout resource ID doubles as the view type, so onCreateViewHolder can switch on the
     * same value.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is UnsyncedVirtualPenDose -> R.layout.item_virtual_pen_dose
        else -> throw IllegalArgumentException("Only virtual pens are supported")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is UnsyncedVirtualPenDose -> (holder as VirtualPenDoseViewHolder).bindTo(item, position)
            else -> throw IllegalArgumentException("Only virtual pens are supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_virtual_pen_dose -> {
                val binding = ItemVirtualPenDoseBinding.inflate(inflater, parent, false)
                VirtualPenDoseViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Only virtual pens are supported")
        }
    }

    inner class VirtualPenDoseViewHolder(private val binding: ItemVirtualPenDoseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindTo(dose: UnsyncedVirtualPenDose, position: Int) {
            // Converts the time to the device's default zone and prints LocalDateTime's ISO form;
            // a null at any step shows "missing time".
            binding.doseTime.text = dose.time?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.toString() ?: "missing time"
            // Appends the unit suffix, so 4 shows as "4U"; null units show "missing amount".
            binding.doseUnits.text = dose.units?.let { "${it}U" } ?: "missing amount"
            binding.doseInsulinType.text = dose.insulinType?.let { insulinTypeNameResolver.resolveInsulinTypeName(it) } ?: "missing insulin type"

            // The listener reports the holder's current adapter position at click time.
            binding.root.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to an adapter item, for example
                // while its row is being removed, so such clicks are dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClicked.invoke(currentPosition)
                }
            }
        }
    }

    companion object {
        private val diffItemCallback = object : DiffUtil.ItemCallback<UnsyncedVirtualPenDose>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: UnsyncedVirtualPenDose,
                newItem: UnsyncedVirtualPenDose,
            ) = oldItem.equals(newItem)

            // Identity and contents both use equals, so an edited dose is not matched to its old
            // row; DiffUtil reports it as a removal plus an insertion rather than a change.
            override fun areItemsTheSame(
                oldItem: UnsyncedVirtualPenDose,
                newItem: UnsyncedVirtualPenDose,
            ) = oldItem.equals(newItem)
        }
    }
}
