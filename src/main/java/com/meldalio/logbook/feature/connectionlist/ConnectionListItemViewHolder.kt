/*
 * Base holder for every row type; the binding's root becomes the item view.
 */
package com.meldalio.logbook.feature.connectionlist

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ConnectionListItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
