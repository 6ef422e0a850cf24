/*
 * Adds a gap before every grid cell that is not in the first column. The gap goes on the left in
 * left-to-right layouts and on the right in right-to-left ones.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.resources.styles.R

class GridDividerItemDecoration(
    @DimenRes private val dividerSize: Int = R.dimen.margin_medium
) : RecyclerView.ItemDecoration() {

    private var dividerSizePx: Int? = null

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val gridLayoutManager = parent.layoutManager as? GridLayoutManager
        // With spanCount 3 and single-span items, positions 0, 3 and 6 get no offset, while 1, 2,
        // 4 and 5 do; without a GridLayoutManager, no item is offset.
        if (gridLayoutManager != null && itemPosition % gridLayoutManager.spanCount != 0) {
            setOffset(outRect, parent)
        }
    }

    private fun setOffset(outRect: Rect, parent: RecyclerView) {
        // The pixel size is looked up from resources on the first call and cached for later calls.
        dividerSizePx = dividerSizePx ?: parent.resources.getDimensionPixelSize(dividerSize)
        dividerSizePx?.let {
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.right = it
            } else {
                outRect.left = it
            }
        }
    }
}
