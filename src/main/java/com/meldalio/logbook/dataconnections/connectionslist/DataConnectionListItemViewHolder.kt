/*
 * Base holder for every row type, handing the binding's root view to RecyclerView's holder.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class DataConnectionListItemViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
