/*
 * Adds vertical spacing only around items whose view holder implements AddDecoratorMargins, and
 * gives every other item zero offsets. Decorated items get one margin above and below, with the
 * top doubled at the first position and the bottom doubled at the last.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.resources.dimens.R

internal class PatternMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_8)
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val holder = parent.getChildViewHolder(view)
        if (holder !is AddDecoratorMargins) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // A lone item matches position 0 first, so its bottom gets one margin rather than two.
        when (parent.getChildLayoutPosition(view)) {
            0 -> outRect.set(0, 2 * margin, 0, margin) // first item, add little bit of space to top
            state.itemCount - 1 -> outRect.set(0, margin, 0, 2 * margin) // last item, add little bit of space to bottom
            else -> outRect.set(0, margin, 0, margin)
        }
    }
}
