package com.meldalio.cgm.feature.pattern.android.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

@Suppress("DEPRECATION")
class EmptyStateCenteringDecoration : RecyclerView.ItemDecoration() {

    // region ItemDecoration

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Only the EmptyState View shall be measured and only apply the offsets to the first element
        if (parent.getChildViewHolder(view) !is EmptyStateViewHolder
            || parent.getChildAdapterPosition(view) != 0
        ) return

        // Example: height 1000 with padding 50 and 50 leaves 900; a 300-high view gets (900 - 300)
        // / 2 = 300 above and below.
        val paddingSum = parent.paddingTop + parent.paddingBottom
        val availableHeight = parent.height - paddingSum

        val viewWidth = parent.width - parent.paddingLeft - parent.paddingRight

        // Determine the view's height by taking a measure of it:
        view.measure(
            View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // A view taller than the free space yields a negative difference, clamped to 0 below.
        val viewHeight = view.measuredHeight

        // Split the remaining vertical space evenly above and below the view
        val extraHeight = max(0, (availableHeight - viewHeight) / VERTICAL_BIAS_DIVISOR)

        // Apply the offsets
        outRect.bottom = extraHeight
        outRect.top = extraHeight
    }

    // endregion

    private companion object {
        /** Divisor applied to the free vertical space to center the empty state. */
        const val VERTICAL_BIAS_DIVISOR = 2
    }
}
