/*
 * Sets the swipe rules for cards shown by CardAdapter: no drag or reordering, sideways swipes in
 * both directions, and no dismissal by fling. Permanent cards can never reach the swipe threshold
 * and move only a tenth of the finger's distance, so they shift a little and spring back. Other
 * cards fade out as they travel and, past half the width, are dismissed through their
 * CardViewHolder.
 */
package com.meldalio.ui.components.cards.adapter

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.cards.isPermanent
import com.meldalio.ui.components.cards.viewholder.CardViewHolder
import kotlin.math.abs
import kotlin.math.min

internal class CardTouchHelperCallback: ItemTouchHelper.Callback() {

    /**
     * Assumes the holder was bound by CardAdapter; the cast fails otherwise.
     */
    private val RecyclerView.ViewHolder.adapter get() = bindingAdapter as CardAdapter

    private fun RecyclerView.ViewHolder.getCard() =
        adapter.cards[bindingAdapterPosition]

    /**
     * A holder with no adapter position, such as one being removed, counts as not permanent.
     */
    private fun RecyclerView.ViewHolder.isPermanent(): Boolean =
        bindingAdapterPosition != RecyclerView.NO_POSITION &&
            adapter.cards[bindingAdapterPosition].isPermanent()

    override fun isLongPressDragEnabled() = false

    /**
     * No drag; every card swipes sideways, permanent ones only the short distance onChildDraw
     * allows.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // effectively disables fling-triggered swipes
        return Float.MAX_VALUE
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // prevent permanent cards from being dismissed
        return if (viewHolder.isPermanent()) {
            Float.MAX_VALUE
        } else {
            DEFAULT_SWIPE_THRESHOLD
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder.isPermanent()) {
            // Scales the drawn offset down, e.g. a 300 px drag draws the card only 30 px away.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                (dX / SWIPE_MODIFIER),
                dY,
                actionState,
                isCurrentlyActive,
            )
        } else {
            // Alpha falls linearly with distance: in a 1000 px wide list, a dX of -250 gives 0.75,
            // and any drag of the full width or more gives 0.
            viewHolder.itemView.alpha = 1 -
                    min(abs(dX) / recyclerView.measuredWidth, 1f)
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    /**
     * Reads the card at the holder's current position and hands it to the holder's
     * dismissInternal.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder as CardViewHolder).dismissInternal(viewHolder.getCard())
    }

    companion object {
        const val DEFAULT_SWIPE_THRESHOLD = 0.5f

        /**
         * Swipe offset divider used to "manually" scroll the permanent cards
         * */
        private const val SWIPE_MODIFIER = 10f
    }

}
