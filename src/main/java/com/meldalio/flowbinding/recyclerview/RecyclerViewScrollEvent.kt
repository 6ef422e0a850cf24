package com.meldalio.flowbinding.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * This class provides scroll deltas for RecyclerView.
 *
 * @param dx       delta X
 * @param dy       delta Y
 */
data class RecyclerViewScrollEvent(val view: RecyclerView, val dx: Int, val dy: Int)
