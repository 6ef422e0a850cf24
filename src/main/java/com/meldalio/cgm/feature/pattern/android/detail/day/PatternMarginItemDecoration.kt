/*
 * Adds vertical spacing around each list item, based on the dimen_8 resource size. Ordinary items
 * get one margin above and below, the first item gets a doubled top and the last a doubled bottom,
 * and there is never a horizontal offset.
 */
package com.meldalio.cgm.feature.pattern.android.detail.day

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.resources.dimens.R

internal class PatternMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when {
            // A single item matches here first, so it gets a doubled top margin but only a single
            // bottom margin.
            parent.getChildLayoutPosition(view) == 0 -> {
                outRect.set(0, margin * 2, 0, margin)
            }

            parent.getChildLayoutPosition(view) == state.itemCount - 1 -> {
                outRect.set(0, margin, 0, margin * 2)
            }

            else -> {
                outRect.set(0, margin, 0, margin)
            }
        }
    }
}
