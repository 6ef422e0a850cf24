/*
 * Shows at most one emergency information box in a RecyclerView, and the box's only action is a
 * dismiss button. Callers replace the whole list through submitList, which redraws every row. Each
 * bound row wires its button to the dismiss callback passed to the constructor, so the adapter
 * keeps no dismissal state of its own.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.EmergencyInformationBoxBinding

class EmergencyNoteAdapter(
    private val onDismissEmergencyClicked: () -> Unit,
    private var itemList: List<EmergencyNote> = emptyList()
) : RecyclerView.Adapter<EmergencyNoteAdapter.EmergencyNoteViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(emergencyToSubmit: List<EmergencyNote>) {
        itemList = emergencyToSubmit
        // Redraws all rows, because the list is swapped without any diff.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmergencyNoteViewHolder {
        val binding =
            EmergencyInformationBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmergencyNoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmergencyNoteViewHolder, position: Int) {
        // Looked up for its bounds check; the note itself carries no content to bind
        itemList[position]
        holder.bind()
    }

    override fun getItemCount() = itemList.run {
        // Zero or one note returns its size, but two or more throw. Since RecyclerView asks for
        // this count, submitting two notes makes the next count query fail.
        if (size >= 2) {
            throw IllegalArgumentException("Size of the emergency message cannot be greater than 2")
        } else
            size
    }


    /**
     * Inner, so bind can reach the adapter's dismiss callback.
     */
    inner class EmergencyNoteViewHolder(private val binding: EmergencyInformationBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.dismissEmergencyBtn.setOnClickListener {
                onDismissEmergencyClicked()
            }
        }

    }
}
