/*
 * Shows a list of CgmSettingsAdapterItem rows in a RecyclerView. submitList swaps the held list
 * and redraws everything, and getItemCount reads that list's size. Each new holder inflates
 * CgmSettingsItemBinding, and the item at its position is bound to it.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.CgmSettingsItemBinding

import javax.inject.Inject

internal class CgmSettingsAdapter @Inject constructor() : RecyclerView.Adapter<CgmSettingsAdapterViewHolder>() {

    private var buttons: List<CgmSettingsAdapterItem> = emptyList()

    init {
        // Without stable ids, notifyDataSetChanged cannot match old rows to new ones.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CgmSettingsAdapterViewHolder {
        val binding = CgmSettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CgmSettingsAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int = buttons.size

    override fun onBindViewHolder(
        holder: CgmSettingsAdapterViewHolder,
        position: Int
    ) = holder.bind(buttons[position])

    fun submitList(settings: List<CgmSettingsAdapterItem>) {
        buttons = settings
        // No diff is computed, so every row is rebound after each submission.
        notifyDataSetChanged()
    }
}
