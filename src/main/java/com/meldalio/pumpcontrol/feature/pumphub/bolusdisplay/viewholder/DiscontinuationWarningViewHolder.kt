/*
 * Shows the discontinuation warning row and forwards taps on its learn-more button to the
 * onLearnMore callback given at construction. bind attaches the listener, and unbind removes it so
 * a recycled holder stops reacting.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpCardContentDiscontinuationWarningBinding

class DiscontinuationWarningViewHolder internal constructor(
    private val binding: PumpCardContentDiscontinuationWarningBinding,
    private val onLearnMore: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind() {
        binding.discontinuationLearnMoreButton.setOnClickListener {
            this.onLearnMoreClicked()
        }
    }

    internal fun unbind() {
        binding.discontinuationLearnMoreButton.setOnClickListener(null)
    }

    private fun onLearnMoreClicked() {
        onLearnMore()
    }
}
