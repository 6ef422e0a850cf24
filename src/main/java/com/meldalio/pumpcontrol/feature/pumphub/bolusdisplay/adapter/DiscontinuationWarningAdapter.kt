/*
 * Always shows exactly one discontinuation warning row with a learn-more action. The warning text
 * and callback are fixed at construction. The text goes into the binding when a holder is created,
 * so bind needs no arguments.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder.DiscontinuationWarningViewHolder
import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpCardContentDiscontinuationWarningBinding

class DiscontinuationWarningAdapter(
    private val discontinuationWarning: CharSequence,
    private val onLearnMore: () -> Unit
) : RecyclerView.Adapter<DiscontinuationWarningViewHolder>() {
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: DiscontinuationWarningViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscontinuationWarningViewHolder {
        val binding = PumpCardContentDiscontinuationWarningBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set once per created holder, not per bind, so showing a different warning needs a new
        // adapter.
        binding.discontinuationLearnMoreText.text = discontinuationWarning
        return DiscontinuationWarningViewHolder(binding, onLearnMore)
    }

    override fun onViewRecycled(holder: DiscontinuationWarningViewHolder) {
        super.onViewRecycled(holder)
        // Releases holder state whenever the row is recycled.
        holder.unbind()
    }
}
