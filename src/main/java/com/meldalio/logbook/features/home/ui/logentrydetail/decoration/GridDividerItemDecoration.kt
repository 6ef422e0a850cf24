/*
 * Adds gaps between grid columns by giving every item outside the first column an offset on its
 * start side. The offset is the dimension resource converted to pixels, looked up once and then
 * cached. In right-to-left layouts the gap goes on the right edge, otherwise on the left. Parents
 * without a GridLayoutManager get no offsets.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.features.home.ui.R

internal class GridDividerItemDecoration(
    @DimenRes
    private val dividerSize: Int = R.dimen.margin_medium,
) : RecyclerView.ItemDecoration() {

    private var dividerSizePx: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: RecyclerView,
    ) {
        (parent.layoutManager as? GridLayoutManager)?.run {
            // We don't want to add a divider to any leftmost (≙ first) items.
            if ((itemPosition % spanCount) != 0) {
                // With spanCount 3, positions 0, 3 and 6 start a row and get no offset, while 1,
                // 2, 4 and 5 do; this holds only when every item spans one column.
                setOffset(outRect, parent)
            }
        }
    }

    private fun setOffset(
        outRect: Rect,
        parent: RecyclerView,
    ) {
        // The first call resolves the pixel size and stores it, and later calls reuse the stored
        // value.
        val offset = dividerSizePx ?: parent.resources.getDimensionPixelSize(dividerSize).also { dimension ->
            dividerSizePx = dimension
        }

        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = offset
        } else {
            outRect.left = offset
        }
    }
}
