/*
 * List animator that turns off change animations and skips move animations only for
 * DiscontinuationWarningViewHolder; all other moves run normally.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder.DiscontinuationWarningViewHolder

class PumpHubItemAnimator : DefaultItemAnimator() {

    init {
        // A changed item is rebound in its own holder instead of being cross-faded.
        supportsChangeAnimations = false
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int,
    ): Boolean {
        // Reporting the move as finished and returning false queues nothing, so the warning shows
        // at its new place at once.
        return if (holder is DiscontinuationWarningViewHolder) {
            // -> only the DiscontinuationWarningViewHolder should not be moved
            dispatchMoveFinished(holder)
            false
        } else super.animateMove(holder, fromX, fromY, toX, toY)
    }
}
