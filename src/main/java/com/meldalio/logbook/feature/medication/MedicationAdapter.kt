/*
 * Shows Medication items in a RecyclerView and reports edit and delete taps as events on a flow
 * rather than through direct callbacks. Each bound row gets handlers that emit Edit or Delete with
 * the holder's position, which a collector of events maps back to a list index.
 */
package com.meldalio.logbook.feature.medication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.user.usertherapy.Medication
import com.meldalio.logbook.feature.medication.databinding.MsfmItemMedicationBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MedicationAdapter : ListAdapter<Medication, MedicationViewHolder>(
    object : DiffUtil.ItemCallback<Medication>() {
        /**
         * Items are matched with the same equality test as contents, so a changed medication is
         * diffed as a removal plus an insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: Medication, newItem: Medication): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Medication, newItem: Medication): Boolean {
            return oldItem == newItem
        }
    }
) {
    // tryEmit never suspends, so an event is dropped when no one collects or 64 events are already
    // waiting.
    private val _events =
        MutableSharedFlow<MedicationAdapterEvent>(extraBufferCapacity = 64)
    val events: Flow<MedicationAdapterEvent> = _events.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        val binding =
            MsfmItemMedicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        val medication = getItem(position)
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows move.
        holder.bind(
            medication = medication,
            onEdit = {
                _events.tryEmit(
                    MedicationAdapterEvent.Edit(
                        atIndex = holder.adapterPosition,
                        medication = it
                    )
                )
            },
            onDelete = {
                _events.tryEmit(
                    MedicationAdapterEvent.Delete(
                        atIndex = holder.adapterPosition
                    )
                )
            }
        )
    }
}
