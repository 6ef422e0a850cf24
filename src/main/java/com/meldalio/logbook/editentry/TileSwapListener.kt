/*
 * Keeps the activity's tile order list in step with each swap made during drag reordering,
 * matching tiles through the views' String tags. It also increases the order-change count for each
 * new first view.
 */
package com.meldalio.logbook.editentry

import android.view.View

import com.meldalio.logbook.feature.editentry.DragLinearLayout
import com.meldalio.logbook.util.LogbookOrderHelper

internal class TileSwapListener(private val activity: EditEntryActivity) : DragLinearLayout.OnViewSwapListener {
    // Last dragged view; an order change is counted only once per dragged view.
    var oldView: View? = null

    override fun onSwap(firstView: View, firstPosition: Int, secondView: View, secondPosition: Int) {
        (firstView.tag as? String)?.let { firstTileId ->
            (secondView.tag as? String)?.let { secondTileId ->
                val order: MutableList<String> = activity.tilesOrder
                val indexOfFirstTile = order.indexOf(firstTileId)
                val indexOfSecondTile = order.indexOf(secondTileId)
                // If either tag is missing from the order list, nothing is swapped or counted.
                if (indexOfFirstTile == -1 || indexOfSecondTile == -1)
                    return
                swap(order, indexOfFirstTile, indexOfSecondTile)
                // For example, if firstView stays A for swaps with B and then C, the count goes up
                // only once.
                if (firstView != oldView) {
                    LogbookOrderHelper.OrderTrackingHelper.incrementOrderChangeCount()
                }
                oldView = firstView
            }
        }
    }
}
