/*
 * Returns the first child adapter of type T inside the RecyclerView's ConcatAdapter. It throws if
 * the adapter is not a ConcatAdapter or if no child matches.
 */
@file:JvmName("PumpHubFragmentKt")

package com.meldalio.pumpcontrol.feature.pumphub

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
inline fun <reified T: RecyclerView.Adapter<*>> RecyclerView.adapter(): T
    = (adapter as ConcatAdapter).adapters.first { it is T } as T
