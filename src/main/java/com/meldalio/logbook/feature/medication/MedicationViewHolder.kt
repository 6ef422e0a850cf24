/*
 * Binds one Medication to a list row: shows its name, sends row taps to the edit callback with
 * that medication, and sends taps on the delete area to a callback that takes no argument.
 */
package com.meldalio.logbook.feature.medication

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.user.usertherapy.Medication
import com.meldalio.logbook.feature.medication.databinding.MsfmItemMedicationBinding
import com.meldalio.resources.tools.setOnThrottledClickListener

class MedicationViewHolder(private val binding: MsfmItemMedicationBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both listeners are replaced on every bind, so a recycled row always reports the medication
     * it shows now.
     */
    fun bind(medication: Medication, onEdit: (Medication) -> Unit, onDelete: () -> Unit) {
        binding.root.setOnThrottledClickListener {
            onEdit(medication)
        }
        binding.msfmNameTextView.text = medication.name
        binding.msfmDeleteLayout.setOnThrottledClickListener { onDelete() }
    }

}
